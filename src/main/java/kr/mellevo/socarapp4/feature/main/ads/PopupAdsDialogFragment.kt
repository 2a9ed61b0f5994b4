/*
 * Shows a cancelable, translucent dialog with a paged carousel of popup ads, opens an ad's link
 * when it is tapped, and logs click and view analytics. The Builder stores a lambda that pushes
 * its ad list into the view model once injection delivers the model. A subscription in
 * onViewCreated then copies each emitted list into popupAds and refreshes the pager. With two or
 * more ads the adapter adds one wrap-around page at each end, and previousIndex maps pager
 * positions back to list indices. A three-second tick started in onResume drives auto-advance
 * while isPagerAutoScroll is true.
 */
package kr.mellevo.socarapp4.feature.main.ads

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import dialog.BaseBindingDialogFragment
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import jz.AppComponent
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kr.mellevo.protocol.server.PopupAd
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.view.widget.PopupAdView
import app.lifecycle4.LifecycleEvent
import app.lifecycle4.showSilent
import app.fileops.logError
import app.pager.lifecycle.LifecyclePagerAdapter
import app.di.ads.ApiErrorFunctionsModule
import app.di.ads.BlockExpiryUpdater
import app.di.ads.DismissOnErrorAction
import app.di.ads.DismissOnLongAction
import app.di.ads.DismissOnUnitAction
import app.di.ads.PagerAutoScrollStopper
import app.di.ads.PagerIndicatorUpdater
import app.di.ads.PagerPositionSyncer
import app.di.ads.PopupAdsModule
import app.di.ads.SelectedAdOnStartLoader
import app.di.ads.SelectedAdPrefetcher
import rx.single.catchErrorFunctions
import rx.single.distinctUntilChangedAsString
import rx.single.irrelevant
import rx.single.observeOnIo
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.lifecycle7.untilLifecycle
import app.rxview.clicks
import mellevo.Mellevo.databinding.FragmentDailogPopupAdsBinding
import io.reactivex.rxkotlin.subscribeBy
import app.ui.extensions.throttleUi
import app.format.currentMillis
import app.recyclerview.animation.PageChangeListener

/**
 * The injected view model is the state shared by the pager adapter, the button streams, the
 * auto-scroll stream and the analytics stream.
 */
@Suppress("TooManyFunctions")
class PopupAdsDialogFragment : BaseBindingDialogFragment<FragmentDailogPopupAdsBinding>() {

    /**
     * Collects the ads and creates the fragment; the list is handed over later, when injection
     * supplies the view model.
     */
    class Builder {
        var popupAds: List<PopupAd> = emptyList()

        fun build(): PopupAdsDialogFragment {
            val popupAdsDialogFragment = PopupAdsDialogFragment()

            // The lambda reads this Builder's popupAds when it runs, not when build is called, so
            // a later setPopupAds still counts if it comes before the model is provided.
            popupAdsDialogFragment.onModelProvided = {
                it.popupAds.onNext(popupAds)
            }
            return popupAdsDialogFragment
        }

        fun setPopupAds(popupAds: List<PopupAd>) = apply {
            this.popupAds = popupAds
        }

        fun show(fragmentManager: FragmentManager, tag: String? = CLASS_NAME): PopupAdsDialogFragment {
            val fragment = build()
            fragment.isCancelable = true
            // showSilent may return null, so the built fragment is returned in that case and
            // callers always get an instance.
            return fragment.showSilent(fragmentManager, tag) ?: fragment
        }
    }

    companion object {

        fun builder() = Builder()

        /**
         * 3000 ms between auto-scroll ticks.
         */
        private val TIME_TICK_WIDTH = TimeUnit.SECONDS.toMillis(3)

        private val CLASS_NAME = PopupAdsDialogFragment::class.qualifiedName
    }

    /**
     * Handles errors in the button, click and auto-scroll streams, while logErrorFunctions is used
     * for the list subscriptions and view analytics.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var viewModel: PopupAdsViewModel

    /**
     * Read by the adapter and previousIndex; it is empty until the first popupAds emission in
     * onViewCreated, which replaces it.
     */
    var popupAds: List<PopupAd> = emptyList()

    /**
     * Set by Builder.build and run through onProvide once the model arrives.
     */
    private var onModelProvided: (PopupAdsViewModel) -> Unit = {}

    inner class PopupAdsPagerAdapter : LifecyclePagerAdapter() {

        /**
         * With two or more ads, one extra page goes before and one after the real pages so the
         * carousel can wrap: 3 ads give 5 pages, 1 ad gives 1 page, and none give 0.
         */
        override fun getCount(): Int {
            val size = popupAds.size
            return if (size >= 2)
                (size + 2)
            else size
        }

        override fun getItem(container: ViewGroup, position: Int): PopupAdView {
            val context = container.context
            return PopupAdView(context)
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes ViewPager drop and re-create every page on notifyDataSetChanged,
            // so no page keeps an ad from a replaced list.
            return POSITION_NONE
        }

        /**
         * Each page loads the image of the ad at previousIndex(position) through Glide, tied to
         * this fragment, and subscribes to its own clicks; that subscription ends with the page's
         * pager lifecycle.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val popupAdView = super.instantiateItem(container, position) as PopupAdView
            container.addView(popupAdView)
            Glide.with(this@PopupAdsDialogFragment)
                .load(popupAds[previousIndex(position)].imageUrl)
                .into(popupAdView)

            // 광고 클릭 시 분석 기록 후 링크 열기
            popupAdView.clicks()
                .throttleUi()
                .filterActivityStable()
                .map { popupAds[previousIndex(position)] }
                .flatMapSingle { popupAd ->
                    Singles.irrelevant {
                        // popupAdsBanner gets the raw pager position, including wrap pages, not
                        // the list index: with 3 ads, a tap on page 4 logs 4 for the first ad.
                        AnalyticsEvent.Click(
                            popupAdsBanner = position,
                            popupAdsLink = popupAd.link,
                            popupAdsName = popupAd.id,
                            screenName = "app_main_banner"
                        ).logAnalytics()
                    }.map { popupAd }
                }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(popupAdView.asPagerLifecycleProvider())
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { popupAd ->
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(popupAd.link))
                    requestActivity(intent).asDefault()
                })

            return popupAdView
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the view itself, so identity comparison matches a page to
            // its object.
            return view == `object`
        }

        override fun removeItem(container: ViewGroup, position: Int, item: View) {
            container.removeView(item)
        }
    }

    /**
     * Shifts a pager position back by one and wraps at both ends: with 3 ads, positions 0 to 4 map
     * to 2, 0, 1, 2, 0. With an empty list every position maps to 0.
     */
    fun previousIndex(index: Int): Int {
        val next = index - 1
        return when {
            next < 0 -> {
                val len = popupAds.size - 1
                when {
                    // len is -1 only when popupAds is empty; 0 keeps the result non-negative.
                    len >= 0 -> len
                    else -> 0
                }
            }
            // Positions past the last ad, such as the trailing wrap page, fall back to index 0.
            popupAds.size > next -> next
            else -> 0
        }
    }

    // 광고가 2개 이상이면 앞쪽 여분 페이지만큼 위치를 보정합니다.
    fun positionToAdjust(position: Int): Int {
        // With 3 ads, position 4 gives 0 + 1 = 1 and position 0 gives 2 + 1 = 3, the real pages
        // that hold the same ads; with one ad, position 0 stays 0.
        return previousIndex(position) + if (popupAds.size >= 2) 1 else 0
    }

    /**
     * Null until onViewCreated installs the adapter, so the safe calls in the list subscription
     * skip work before then.
     */
    private val adapter: PopupAdsPagerAdapter?
        get() = binding.adsPager.adapter as? PopupAdsPagerAdapter

    override val createBinding: BaseBindingDialogFragment<FragmentDailogPopupAdsBinding>.ViewBinding
        get() = ViewBinding(
            FragmentDailogPopupAdsBinding::inflate
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onInject(
        appComponent: AppComponent,
        savedInstanceState: Bundle?
    ) {
        // The context falls back to appContext when the fragment is detached, and the
        // PopupAdsModule callback passes on only a PopupAdsViewModel.
        appComponent
            .plus(ApiErrorFunctionsModule { context ?: appContext })
            .plus(
                PopupAdsModule(dialogFragment, savedInstanceState) { model ->
                    if (model is PopupAdsViewModel) {
                        onProvide(model)
                    }
                }
            )
            .inject(this)
    }

    /**
     * A failure while pushing the Builder's ads into the model is logged together with the model
     * and closes the dialog instead of propagating.
     */
    private fun onProvide(model: PopupAdsViewModel) {
        try {
            onModelProvided(model)
        } catch (e: Exception) {
            logError(e, model)
            dialogFragment.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()

        // Emits -1 at once through startWith and then every 3 seconds on the io scheduler, pushing
        // the current time into timeTick each time. A new subscription is made on every resume and
        // is bound to the dialog's lifecycle.
        Flowable.interval(TIME_TICK_WIDTH, TimeUnit.MILLISECONDS, Schedulers.io())
            .startWith(-1L)
            .observeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                viewModel.timeTick.onNext(Long.currentMillis())
            })
    }

    /**
     * DialogFragment.onStart shows the dialog window, which throws BadTokenException if the host
     * window is no longer valid; the dialog then logs the error and dismisses itself. Auto-scroll
     * is turned back on at each start.
     */
    override fun onStart() {
        try {
            super.onStart()
            viewModel.isPagerAutoScroll.onNext(true)
        } catch (exception: WindowManager.BadTokenException) {
            logError(exception, this)
            dismiss()
        }
    }

    /**
     * Sets up the pager first, then the streams. The close button runs SelectedAdOnStartLoader and
     * passes its result to DismissOnUnitAction. The 24-hour button runs BlockExpiryUpdater, then
     * SelectedAdPrefetcher, and then DismissOnLongAction. On each tick the auto-scroll stream
     * takes the first isPagerAutoScroll value and, when it is true, moves the pager to currentItem
     * + 1. It starts at page 1, which is the first real ad when there are two or more ads.
     */
    @Suppress("LongMethod")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Viewpager
        binding.run {
            adsPager.adapter = PopupAdsPagerAdapter()

            // 页面滑动监听
            adsPager.addOnPageChangeListener(
                PageChangeListener(
                    PagerAutoScrollStopper(this@PopupAdsDialogFragment),
                    PagerPositionSyncer(this@PopupAdsDialogFragment),
                    PopupAdIndicatorUpdater(this@PopupAdsDialogFragment),
                )
            )

            // 预加载页数
            adsPager.adapter?.count?.let { count ->
                val offscreenLimit = when {
                    // Caps offscreen preloading at 5 pages. The list is usually still empty at
                    // this point, so the limit is computed again after each list update below.
                    count >= 5 -> 5
                    else -> count
                }
                adsPager.offscreenPageLimit = offscreenLimit
            }
        }

        // popupAds has two separate subscriptions: this one feeds PagerIndicatorUpdater and closes
        // through DismissOnErrorAction on error, and the later one stores the list and refreshes
        // the adapter.
        viewModel.popupAds
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError(onError = DismissOnErrorAction(this)) + dialogErrorFunctions).onError,
                onNext = PagerIndicatorUpdater(this)
            )

        // 24시간 보지 않기 버튼
        binding.button24hNotShow
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle(BlockExpiryUpdater(this))
            .flatMapSingle(SelectedAdPrefetcher(this))
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = DismissOnLongAction(this))

        // 팝업 닫기 버튼
        binding.buttonClose
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle(SelectedAdOnStartLoader(this))
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = DismissOnUnitAction(this))

        // 팝업 광고 목록으로 pager 갱신
        viewModel.popupAds
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { dialogFragment.dismiss() } + dialogErrorFunctions).onError,
                onNext = { data ->
                    popupAds = data
                    adapter?.notifyDataSetChanged()
                    adapter?.count?.let { count -> binding.adsPager.offscreenPageLimit = minOf(count, 5) }
                }
            )

        // 자동 전환 (TimeTick -> PagerAutoScroll -> SetCurrentItem)
        viewModel.timeTick
            .flowable()
            .flatMapSingle { viewModel.isPagerAutoScroll.first() }
            .filter { isAutoScroll -> isAutoScroll } // 自动滚动开启时
            .map { binding.adsPager.currentItem + 1 } // 页码增加
            .startWith(1) // 从下标1开始
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                binding.adsPager.currentItem = it
            })

        // 선택된 팝업 광고 노출 분석 기록
        Flowables.combineLatest(
            viewModel.selectedAd.flowable(),
            lifecycleObservable().toFlowable(BackpressureStrategy.LATEST)
        )
            .filter { (_, lifecycle) ->
                lifecycle == LifecycleEvent.RESUME
            }
            .map { (selectedAd, _) ->
                selectedAd
            }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .distinctUntilChangedAsString()
            .flatMapSingle { info ->
                Singles.irrelevant {
                    // Reached only while the fragment is resumed and an ad is selected.
                    // distinctUntilChangedAsString drops an emission whose string form matches the
                    // previous one, so resuming again on the same ad logs no second view.
                    AnalyticsEvent.View(
                        popupAdsBanner = info.position,
                        popupAdsLink = info.popupAd.link,
                        popupAdsName = info.popupAd.id,
                        screenName = "app_main_banner"
                    ).logAnalytics()
                }.map { info }
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = logErrorFunctions.onError)
    }
}

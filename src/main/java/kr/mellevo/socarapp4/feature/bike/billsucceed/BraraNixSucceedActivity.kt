/*
 * Shows the result screen that follows a successful bike bill: it reads a ridingId from the start
 * intent and wires view-model streams and view clicks to small handler objects. The ridingId is
 * pushed into the view model from the module callback in onInject. onCreate builds every stream
 * the same way: errors pass through catchErrorFunctions and onCatchResumeNext,
 * repeatWhen(Flowables.whenEnd()) resubscribes on completion, most chains move to the main thread,
 * only the latest value is kept under backpressure, and untilLifecycle binds the subscription to a
 * lifecycle. Banners from the view model fill a RecyclerView through BannerAdapter, whose holders
 * bind text, an icon loaded by Glide, and a click handler.
 */
package kr.mellevo.socarapp4.feature.bike.billsucceed

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseBindingActivity
import com.bumptech.glide.Glide
import com.squareup.moshi.JsonClass
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import jz.AppComponent
import javax.inject.Inject
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.bike.billsucceed.BraraNixSucceedViewModel.ItemHolder
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import app.state.StartIntentKeys
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider
import mellevo.Mellevo.databinding.ActivityBraraNixSucceedBinding
import mellevo.Mellevo.databinding.ItemJaltaLixFinishBannerBinding
import app.ui.extensions.throttleUi
import app.rxview.clicks
import kr.mellevo.socarapp4.common.view.model.BaseViewModel.LoadingState
import kr.mellevo.socarapp4.feature.bike.billsucceed.BraraNixSucceedViewModel.JaltaLixDetailUrl
import kr.mellevo.socarapp4.feature.bike.billsucceed.ProgressVisibilityConsumer
import kr.mellevo.socarapp4.feature.bike.billsucceed.BackNavigationEventHandler
import kr.mellevo.socarapp4.feature.bike.billsucceed.BackNavigationHandler
import kr.mellevo.socarapp4.feature.bike.billsucceed.RidingDetailUrlRequestHandler
import kr.mellevo.socarapp4.feature.bike.billsucceed.OpenUrlHandler

/**
 * Stream errors are split between two handlers: logErrorFunctions catches errors from view-model
 * streams, and dialogErrorFunctions catches click-stream errors. dialogErrorFunctions also serves
 * as onError for every subscription here, including the banner holders' subscriptions.
 */
class BraraNixSucceedActivity : BaseBindingActivity<ActivityBraraNixSucceedBinding>() {
    @Inject
    lateinit var viewModel: BraraNixSucceedViewModel

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * RESULT_GO_TO_HOME takes its value from next() of the base app.state.ResultCodes, not from a
     * literal.
     */
    object ResultCodes : app.state.ResultCodes() {
        val RESULT_GO_TO_HOME: Int = next()
    }

    /**
     * Moshi generates a JSON adapter for these start arguments. A missing ridingId stays null, and
     * onProvide turns it into an Optional instead of failing.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val ridingId: String? = null
    ): StartIntentKeys

    override fun createBindingDelegate(): BaseBindingActivity<ActivityBraraNixSucceedBinding>.BindingFactory {
        return BindingFactory(ActivityBraraNixSucceedBinding::inflate)
    }

    /**
     * ErrorFunctionsModule gets a lambda that returns the activity, not the activity value itself.
     * The view-model module gets savedInstanceState and calls onProvide only when the object it
     * provides is a BraraNixSucceedViewModel.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent.plus(ErrorFunctionsModule({ activity }))
            .plus(BraraNixSucceedViewModelModule(activity, savedInstanceState) { vm ->
                if (vm is BraraNixSucceedViewModel)
                    vm.onProvide()
            })
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.logBikeReturnCheckView()
        // Only LoadingState signals are kept here. When the stream ends, the activity finishes,
        // so this subscription ties the screen's lifetime to the signal stream.
        viewModel.signals()
            .filter { it is LoadingState }.map { it as LoadingState }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .doOnTerminate { activity.finish() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ProgressVisibilityConsumer(this)
            )

        // A close-icon click goes to BackNavigationEventHandler, while the confirm button below
        // uses the separate BackNavigationHandler. Clicks are throttled and pass
        // filterActivityStable before any handler runs.
        binding.toolbar.closeIcon.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = BackNavigationEventHandler(this)
            )

        // The confirm button's click stream is built the same way as the close icon's and differs
        // only in its handler.
        binding.buttonJaltaLixSucceedConfirm.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = BackNavigationHandler(this)
            )

        // This chain has no observeOnMain, so RidingDetailUrlRequestHandler runs on whatever thread the
        // click stream emits on.
        binding.containerJaltaLixHistory.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = RidingDetailUrlRequestHandler(this)
            )

        // The title stream uses logErrorFunctions because it comes from the view model.
        // TitleTextSetter runs on the main thread because of observeOnMain.
        viewModel.bikeSucceedTitle.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = TitleTextSetter(this)
            )

        // The detail URL arrives as a signal rather than a direct result of the click, and only
        // the url field is forwarded to OpenUrlHandler.
        viewModel.signals()
            .filter { it is JaltaLixDetailUrl }.map { it as JaltaLixDetailUrl }
            .map { it.url }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = OpenUrlHandler(this)
            )

        // The adapter, layout manager and pool limits are set up before getBanners is subscribed,
        // so BannerListObserver always finds a BannerAdapter in place.
        binding.jaltaLixSucceedBanner.adapter = BannerAdapter()
        binding.jaltaLixSucceedBanner.layoutManager = LinearLayoutManager(context)
        // Each view type gets its own recycled-view cap. BANNER uses the default poolSize, so at
        // most 5 banner holders are kept in the pool.
        with(binding.jaltaLixSucceedBanner) {
            val pool = recycledViewPool
            for (item in ViewType.values()) {
                pool.setMaxRecycledViews(item.viewType, item.poolSize)
            }
        }
        // Each banner list emitted by the view model goes to BannerListObserver. Errors are
        // logged, and dialogErrorFunctions.onError handles any that end the stream.
        viewModel.getBanners().catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = BannerListObserver(this)
            )

        // The back key is routed to GoToHomeHandler, while the toolbar close icon goes to
        // BackNavigationEventHandler, so the two back paths can differ.
        addBackKeyCallback(GoToHomeHandler(this))
    }

    // The banner list's adapter, or null when another adapter is attached.
    val adapter: BannerAdapter?
        get() = binding.jaltaLixSucceedBanner.adapter as? BannerAdapter

    /**
     * extractFrom reads StartArgs from the activity's intent, and the !! makes a missing result
     * throw. Any exception in this block is logged and closes the activity, so the screen never
     * stays open without its arguments.
     */
    private fun BraraNixSucceedViewModel.onProvide() {
        try {
            with(this@BraraNixSucceedActivity) { StartArgs::class.extractFrom(intent)!! }.run {
                this@onProvide.ridingId.onNext(ridingId.asOptional())
            }
        } catch (e: Exception) {
            e.logError(this)
            activity.finish()
        }
    }

    /**
     * Each constant supplies a viewType and a poolSize, and poolSize defaults to 5.
     * onInstantiateViewHolder depends on each constant's viewType.
     */
    enum class ViewType (
        override val poolSize : Int = 5
    ) : ViewTypeProvider {
        BANNER,
    }

    inner class BannerAdapter :
        ViewBindingItemAdapter<ItemHolder>() {
        /**
         * The when has a single branch, so every item is mapped to the BANNER view type.
         */
        override fun getItemViewType(position: Int): Int =
            when(getItem(position)) {
                is ItemHolder.Banner -> ViewType.BANNER.viewType
            }

        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<ItemHolder, *, *> {
            // values() is indexed by the viewType number, so each constant's viewType must equal
            // its position in values(), or this lookup picks the wrong constant or goes out of
            // bounds.
            return when(ViewType.values()[viewType]) {
                ViewType.BANNER -> BannerViewHolder(parent)
            }
        }
    }

    /**
     * Holders are inner classes so they can reach the activity's error handlers and pass the
     * activity to Glide and BannerClickHandler.
     */
    inner class BannerViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.Banner, ItemJaltaLixFinishBannerBinding>(parent, ItemJaltaLixFinishBannerBinding::inflate) {
        override fun onBind(item: ItemHolder.Banner, position: Int) {
            binding.bikeFinishBannerTitle.text = item.finishBanner.title
            binding.bikeFinishBannerSubtitle.text = item.finishBanner.description
            // The Glide request is bound to the activity, so the icon load follows the activity's
            // lifecycle, not the view's.
            Glide.with(this@BraraNixSucceedActivity)
                .load(item.finishBanner.iconImageUrl)
                .into(binding.bikeFinishBannerIcon)
            // A new click subscription is made on every bind and is bound by untilLifecycle to the
            // holder itself, not the activity. BannerClickHandler receives the item bound at that
            // moment, so a click acts on the banner the holder shows.
            binding.root.clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = BannerClickHandler(this@BraraNixSucceedActivity, item))
        }

    }
}

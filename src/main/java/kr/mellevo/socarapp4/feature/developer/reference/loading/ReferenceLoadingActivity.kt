/*
 * Shows a vertical list of sample loading indicators and lets the user start or stop their
 * animation together. The view model's lottieList stream feeds ReferenceLoadingItemsSubmitter, and
 * the toolbar and two buttons feed the back-press, start and stop subscribers. Each view holder,
 * when bound, subscribes to the view model's animationTrigger and forwards every emission to its
 * own toggle. All of these reach the injected fields, so onInject must have filled them before
 * onCreate reads them.
 */
package kr.mellevo.socarapp4.feature.developer.reference.loading

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseBindingActivity
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleWithTimeoutMillis
import rx.single.whenEnd
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import jz.AppComponent
import javax.inject.Inject
import app.lifecycle7.untilLifecycle
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import app.feature.referenceloading.AnimationStartSubscriber
import app.feature.referenceloading.AnimationStopSubscriber
import app.feature.referenceloading.BackPressSubscriber
import app.feature.referenceloading.ErrorFunctionsModule
import app.feature.referenceloading.ReferenceLoadingModule
import rx.single.repeatWhenEndLatest
import rx.single.repeatWhenMainLatest
import app.rxview.clicks
import mellevo.Mellevo.databinding.ActivityReferenceLoadingBinding
import mellevo.Mellevo.databinding.ItemBasicLoadingBinding
import mellevo.Mellevo.databinding.ItemCircularLoadingBinding
import mellevo.Mellevo.databinding.ItemLinearLoadingBinding
import mellevo.Mellevo.databinding.ItemSkeletonLoadingBinding
import app.ui.extensions.throttleUi

class ReferenceLoadingActivity : BaseBindingActivity<ActivityReferenceLoadingBinding>() {

    /**
     * Receives errors from the click streams and the view-holder streams, and is the onError
     * handler of every subscription in this activity.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Used only by the list-item stream, so errors from lottieList are passed here instead of to
     * dialogErrorFunctions.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Shared by the activity and by every inner view holder, which read lottieList and
     * animationTrigger from this one instance.
     */
    @Inject
    lateinit var viewModel: ReferenceLoadingViewModel

    // The list's adapter, or null when the RecyclerView holds another one
    val adapter: LoadingItemAdapter?
        get() = binding.recyclerViewLoadingList.adapter as? LoadingItemAdapter

    /**
     * The base class inflates ActivityReferenceLoadingBinding through this reference, so the
     * binding is ready before onCreate touches any of its views.
     */
    override fun createBindingFactory() = BindingFactory(ActivityReferenceLoadingBinding::inflate)

    /**
     * Each constant's ordinal is the RecyclerView view type. For example, SkeletonLoading maps to
     * ordinal 3 and values()[3] maps back to SKELETON, so both lookups in LoadingItemAdapter must
     * use this same enum.
     */
    enum class ViewType {
        BASIC,
        CIRCULAR,
        LINEAR,
        SKELETON
    }

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ErrorFunctionsModule { activity })
            .plus(ReferenceLoadingModule(activity, savedInstanceState))
            .inject(this)
    }

    /**
     * Sets up four streams, each ending in untilLifecycle(activity): the list data and three
     * throttled click streams. Each stream is resubscribed through repeatWhen and keeps only the
     * newest value under backpressure.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set first, so the caller gets RESULT_CANCELED unless a later step sets another result.
        activity.setResult(Activity.RESULT_CANCELED)

        //리스트 아이템 데이터 바인딩
        val source = viewModel.lottieList
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()

        // When the source completes, repeatWhen subscribes to it again, so later emissions from
        // lottieList still reach the submitter.
        source
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ReferenceLoadingItemsSubmitter(this)
            )

        // 뒤로가기
        binding.referenceLoadingToolbar.navigationClicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = BackPressSubscriber(this)
            )

        // 로딩 시작
        binding.buttonLoadingStart.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = AnimationStartSubscriber(this)
            )

        // 로딩 중지
        binding.buttonLoadingStop.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = AnimationStopSubscriber(this)
            )

        //RecyclerView 설정
        binding.recyclerViewLoadingList.apply {
            // Vertical and not reversed, so items appear top to bottom in the order they are
            // submitted.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Until this assignment runs, the adapter property above returns null.
            adapter = LoadingItemAdapter()
        }
    }

    /**
     * An inner class so that the view holders it creates can reach viewModel and
     * dialogErrorFunctions on the activity.
     */
    inner class LoadingItemAdapter : ViewBindingItemAdapter<ReferenceLoadingViewModel.ItemHolder>() {
        override fun getItemViewType(position: Int): Int {
            // This when is an expression with no else branch, so it compiles only while these four
            // types cover every ItemHolder. A new subtype needs a branch here and a ViewType
            // constant.
            return when (getItem(position)) {
                is ReferenceLoadingViewModel.ItemHolder.BasicLoading -> ViewType.BASIC
                is ReferenceLoadingViewModel.ItemHolder.CircularLoading -> ViewType.CIRCULAR
                is ReferenceLoadingViewModel.ItemHolder.LinearLoading -> ViewType.LINEAR
                is ReferenceLoadingViewModel.ItemHolder.SkeletonLoading -> ViewType.SKELETON
            }.ordinal
        }

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ReferenceLoadingViewModel.ItemHolder, *, *> {
            // viewType comes only from getItemViewType above, so it stays within 0..3. Any other
            // value would make the array index throw.
            return when (ViewType.values()[viewType]) {
                ViewType.BASIC -> BasicLoadingViewHolder(parent)
                ViewType.CIRCULAR -> CircularLoadingViewHolder(parent)
                ViewType.LINEAR -> LinearLoadingViewHolder(parent)
                ViewType.SKELETON -> SkeletonLoadingViewHolder(parent)
            }
        }
    }

    inner class BasicLoadingViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<ReferenceLoadingViewModel.ItemHolder, ReferenceLoadingViewModel.ItemHolder.BasicLoading, ItemBasicLoadingBinding>(
        parent,
        ItemBasicLoadingBinding::inflate
    ) {
        /**
         * Sets the label and the indicator colour from the item, then opens a new animationTrigger
         * subscription that is tied to this holder by untilLifecycle.
         */
        override fun onBind(item: ReferenceLoadingViewModel.ItemHolder.BasicLoading, position: Int): Unit = with(binding) {
            textBasicLoading.text = item.text
            loadingBasic.setLoadingColor(item.type)

            // Because observeOnMain follows subscribeOnIo, BasicLoadingToggle receives triggers
            // after the switch to the main thread, where it may touch the bound views.
            viewModel.animationTrigger.flowable()
                .throttleWithTimeoutMillis(50)
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this@BasicLoadingViewHolder)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = BasicLoadingToggle(this@BasicLoadingViewHolder)
                )
        }
    }

    inner class CircularLoadingViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<ReferenceLoadingViewModel.ItemHolder, ReferenceLoadingViewModel.ItemHolder.CircularLoading, ItemCircularLoadingBinding>(
        parent,
        ItemCircularLoadingBinding::inflate
    ) {
        /**
         * Matches the basic holder, including setting a colour from item.type. Triggers go to
         * CircularLoadingToggle.
         */
        override fun onBind(item: ReferenceLoadingViewModel.ItemHolder.CircularLoading, position: Int): Unit = with(binding) {
            textCircularLoading.text = item.text
            loadingCircular.setLoadingColor(item.type)

            // This is the same chain as the basic holder: the toggle is called after
            // observeOnMain, and the subscription is tied to this holder's lifecycle.
            viewModel.animationTrigger.flowable()
                .throttleWithTimeoutMillis(50)
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this@CircularLoadingViewHolder)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = CircularLoadingToggle(this@CircularLoadingViewHolder)
                )
        }
    }

    inner class LinearLoadingViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<ReferenceLoadingViewModel.ItemHolder, ReferenceLoadingViewModel.ItemHolder.LinearLoading, ItemLinearLoadingBinding>(
        parent,
        ItemLinearLoadingBinding::inflate
    ) {
        /**
         * Unlike the basic and circular holders, this holder sets only the text and no loading
         * colour.
         */
        override fun onBind(item: ReferenceLoadingViewModel.ItemHolder.LinearLoading, position: Int): Unit = with(binding) {
            textLinearLoading.text = item.text

            // Triggers reach LinearLoadingToggle through the same 50 ms throttle, error routing
            // and thread switch as the other holders.
            viewModel.animationTrigger.flowable()
                .throttleWithTimeoutMillis(50)
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this@LinearLoadingViewHolder)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = LinearLoadingToggle(this@LinearLoadingViewHolder)
                )
        }
    }

    inner class SkeletonLoadingViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<ReferenceLoadingViewModel.ItemHolder, ReferenceLoadingViewModel.ItemHolder.SkeletonLoading, ItemSkeletonLoadingBinding>(
        parent,
        ItemSkeletonLoadingBinding::inflate
    ) {
        /**
         * Like the linear holder, it sets only the text. Animation state comes entirely from
         * animationTrigger through SkeletonLoadingToggle.
         */
        override fun onBind(item: ReferenceLoadingViewModel.ItemHolder.SkeletonLoading, position: Int): Unit = with(binding) {
            textSkeletonLoading.text = item.text

            // This chain is repeated in all four holders. A change to the throttle, the schedulers
            // or the error handling has to be made in each of them to keep their behaviour the
            // same.
            viewModel.animationTrigger.flowable()
                .throttleWithTimeoutMillis(50)
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this@SkeletonLoadingViewHolder)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = SkeletonLoadingToggle(this@SkeletonLoadingViewHolder)
                )
        }
    }
}

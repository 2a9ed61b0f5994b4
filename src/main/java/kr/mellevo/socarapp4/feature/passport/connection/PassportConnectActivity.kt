/*
 * Runs the screen that connects a passport to a member, with Rx chains that link view-model
 * signals and button clicks to handler objects, plus a preview list of subscription benefits.
 * onInject builds the view model, and its host callback hands the view model to onProvide, which
 * pushes the phone number and subscription id from the start intent into it. onCreate then
 * subscribes each stream. Progress, finish and connect signals drive the button's loading state,
 * closing the screen and error messages. Phone-number and benefit streams update the views.
 * Toolbar, connect and retry clicks go to their handlers. All chains are bounded by
 * untilLifecycle(activity) and end in dialogErrorFunctions.onError.
 */
package kr.mellevo.socarapp4.feature.passport.connection

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.squareup.moshi.JsonClass
import app.ui.extensions.throttleUi
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import app.rxview.clicks
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.Member
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import app.state.StartIntentKeys
import app.dialog.BaseBindingActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityPassportConnectBinding
import mellevo.Mellevo.databinding.ItemPassportBenefitPreviewDescriptionBinding
import mellevo.Mellevo.databinding.ItemPassportBenefitPreviewTitleBinding
import app.lifecycle7.untilLifecycle
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.fileops.logError

class PassportConnectActivity : BaseBindingActivity<ActivityPassportConnectBinding>() {

    override fun bindingFactory() = BindingFactory(ActivityPassportConnectBinding::inflate)

    /**
     * Read in onCreate after super.onCreate, so this and both handlers below must be assigned by
     * then, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PassportConnectViewModel
    /**
     * Catches errors from the click streams, and is the onError target of every chain in onCreate.
     */
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    /**
     * Catches errors from the view-model and benefit streams, before onCatchResumeNext and
     * repeatWhen.
     */
    lateinit var logErrorFunctions: DebugErrorHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The progress signals drive the connect button. doOnTerminate sits above untilLifecycle,
        // so it runs only if the upstream completes or fails for good. Disposal on lifecycle end
        // does not reset isStateLoading.
        viewModel.signals()
            .filter(ProgressSignalFilter)
            .map(ProgressSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .doOnTerminate { binding.buttonPassportConnect.isStateLoading = false }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ProgressSignalHandler(this),
            )

        // The finish chain has take(1), so FinishSignalHandler runs at most once per subscription.
        // It has no subscribeOnIo or observeOnMain, so the handler runs on whichever thread the
        // signal is emitted from.
        viewModel.signals()
            .filter(FinishSignalFilter)
            .map(FinishSignalMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = FinishSignalHandler(this)
            )

        // throttleUi limits rapid taps, so a double tap on the navigation icon does not call
        // onBackPressed twice in quick succession.
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    activity.onBackPressed()
                }
            )

        // Two maps run in turn: the first extracts the connect result from the signal, and the
        // second turns that into the message that ErrorMessageHandler shows.
        viewModel.signals()
            .filter(ConnectSignalFilter)
            .map(ConnectSignalMapper)
            .map(ConnectSignalMessageMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ErrorMessageHandler(this),
            )

        // This is filled by onProvide from the start intent. It shows nothing until that value
        // arrives.
        viewModel.phoneNumber
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = PhoneNumberHandler(this),
            )

        // The connect tap, after throttling and the stable-activity filter, goes to
        // SubmitClickHandler. This chain has no thread switch, so it stays on the thread the click
        // is emitted on.
        binding.buttonPassportConnect
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = SubmitClickHandler(this)
            )

        with(binding.recyclerViewBenefitPreview) {
            adapter = BenefitPreviewAdapter()
            // With no item animator, replacing the benefit list redraws items at once, without
            // change animations.
            itemAnimator = null

            with(recycledViewPool) {
                // Each view type gets its own recycle pool. Both use the default poolSize, so up
                // to 5 title and 5 description views are kept for reuse.
                ViewType.values().forEach {
                    setMaxRecycledViews(it.viewType, it.poolSize)
                }
            }
        }

        // combineLatest emits only once both streams have produced a value. distinctUntilChanged
        // then drops a repeated pair, such as the same list with isLoading true twice in a row, so
        // the loading UI is not reapplied.
        Flowables.combineLatest(
            viewModel.previewSubscriptionBenefit.flowable(),
            viewModel.isLoadingBenefit.flowable()
        )
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = LoadingStateHandler(this),
            )

        // The item list is subscribed separately from the loading pair, so a loading-only change
        // does not resubmit the items to the adapter.
        viewModel.previewSubscriptionBenefit
            .flowable()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ItemListHandler(this)
            )

        // The retry button inside the shared loading view goes to PreviewBenefitHandler,
        // presumably to request the benefit preview again.
        binding.passportCommonLoading.buttonPassportRetry
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = PreviewBenefitHandler(this)
            )
    }

    override fun onInject(appComponent: AppComponent, state: Bundle?) {
        // The host callback is typed loosely. A view model that is not a PassportConnectViewModel
        // is silently ignored, and onProvide is not called for it.
        appComponent
            .plus(PassportConnectProviderModule { activity })
            .plus(
                PassportConnectHost(activity, state) { viewModel ->
                    (viewModel as? PassportConnectViewModel)?.let { onProvide(it) }
                }
            )
            .inject(this)
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so returning to the screen from another one logs the view
        // event again.
        AnalyticsEvent.View(
            component_name = "passport_connect_setting",
            text = "connect"
        ).logAnalytics()
    }

    /**
     * Null when the RecyclerView holds no adapter or one of another type, for example before
     * onCreate has installed BenefitPreviewAdapter.
     */
    val adapter: BenefitPreviewAdapter?
        get() = binding.recyclerViewBenefitPreview.adapter as? BenefitPreviewAdapter

    // Passes the start arguments to the view model; the screen closes when they cannot be read.
    private fun onProvide(viewModel: PassportConnectViewModel) {
        try {
            // The extra key is the class name plus the fixed suffix. jvmName is used only when
            // qualifiedName is null, as for local or anonymous classes. If nothing is found, !!
            // throws an exception, which the catch below handles.
            val args: StartArgs = activity.intentExtractor.extractStartIntent(
                activity.intent,
                (StartArgs::class.qualifiedName ?: StartArgs::class.jvmName) + "<start-intent-args>",
                StartArgs::class
            )!!
            with(viewModel) {
                phoneNumber.onNext(args.memberItem.phoneNumber)
                subscriptionId.onNext(args.subscriptionId.asOptional())
            }
        } catch (exception: Exception) {
            // The failure is logged with the view model as its receiver before finishing, so
            // nothing else on the screen reacts to the missing arguments.
            exception.logError(viewModel)
            activity.finish()
        }
    }

    inner class BenefitPreviewAdapter : ViewBindingItemAdapter<PassportConnectViewModel.ItemHolder>() {

        /**
         * The view type is the ViewType ordinal, so TITLE maps to 0 and DESCRIPTION to 1. The when
         * has no else branch, so each ItemHolder subtype must have a case here.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is PassportConnectViewModel.ItemHolder.Title -> ViewType.TITLE
                is PassportConnectViewModel.ItemHolder.Description -> ViewType.DESCRIPTION
            }.ordinal
        }

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<PassportConnectViewModel.ItemHolder, *, *> {
            // This reverses getItemViewType by indexing values() with the ordinal. Reordering the
            // enum changes both sides together, but an out-of-range type would throw.
            return when (ViewType.values()[viewType]) {
                ViewType.TITLE -> TitleViewHolder(parent)
                ViewType.DESCRIPTION -> DescriptionViewHolder(parent)
            }
        }
    }

    /**
     * Moshi generates a JSON adapter for these start arguments, which extractStartIntent reads
     * back as StartArgs.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val memberItem: Member,
        val subscriptionId: String
    ) : StartIntentKeys

    /**
     * Every entry uses the default poolSize of 5, and the ordinal doubles as the RecyclerView view
     * type.
     */
    enum class ViewType(
        override val poolSize: Int = 5
    ) : ViewTypeProvider {
        TITLE,
        DESCRIPTION
    }

    inner class TitleViewHolder(parent: ViewGroup) : BindingViewHolder<PassportConnectViewModel.ItemHolder, PassportConnectViewModel.ItemHolder.Title, ItemPassportBenefitPreviewTitleBinding>(
        parent,
        ItemPassportBenefitPreviewTitleBinding::inflate
    ) {
        /**
         * Receives only Title items, which the adapter routes here through ViewType.TITLE.
         */
        override fun onBind(item: PassportConnectViewModel.ItemHolder.Title, position: Int) {
            binding.benefitPreviewTitle.setText(item.title)
        }
    }

    inner class DescriptionViewHolder(parent: ViewGroup) : BindingViewHolder<PassportConnectViewModel.ItemHolder, PassportConnectViewModel.ItemHolder.Description, ItemPassportBenefitPreviewDescriptionBinding>(
        parent,
        ItemPassportBenefitPreviewDescriptionBinding::inflate
    ) {
        /**
         * Receives only Description items, and assigns the description straight to the text view's
         * text.
         */
        override fun onBind(item: PassportConnectViewModel.ItemHolder.Description, position: Int) {
            binding.benefitPreviewDescription.text = item.description
        }
    }
}

/*
 * Shows the benefits a passport subscription holder would give up, with buttons to keep or suspend
 * it, and reports the outcome to its caller as a ResultType code. onInject builds the dependencies
 * and, through onProvide, seeds the view model from the launch intent's StartArgs. onCreate then
 * wires view-model streams and button clicks to views and handler objects, each pipeline bound to
 * the activity with untilLifecycle. Benefit rows flow from getBenefitList into Adapter, which
 * picks a view holder per item kind. When PassportSuspendActivity returns, resultLauncher turns
 * its action into a ResultType and finishes this screen.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseBindingActivity
import com.squareup.moshi.JsonClass
import jz.AppComponent
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.subscription.SubscriptionView
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity
import kr.mellevo.socarapp4.feature.passport.suspend.defence.PassportSuspendDefenceViewModel.ItemHolder
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import app.state.ResultCodes
import app.state.StartIntentKeys
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.BindingViewHolder
import ui.recycler.ViewTypeProvider
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.rxview.clicks
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityPassportSuspendDefenceBinding
import mellevo.Mellevo.databinding.ItemPassportSuspendBenefitContentBinding
import mellevo.Mellevo.databinding.ItemPassportSuspendBenefitDividerBinding
import mellevo.Mellevo.databinding.ItemPassportSuspendBenefitTitleBinding
import app.ui.extensions.throttleUi

class PassportSuspendDefenceActivity : BaseBindingActivity<ActivityPassportSuspendDefenceBinding>() {

    override fun createBindingInfo() =
        BindingFactory(ActivityPassportSuspendDefenceBinding::inflate)

    @Inject
    lateinit var viewModel: PassportSuspendDefenceViewModel

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    // Maps the result of PassportSuspendActivity to this screen's own result codes.
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Re-enables launching another activity for result as soon as any result arrives, before
        // the result code is examined, so a cancelled or unknown result also unlocks it.
        isEnableRequestActivityForResult.set(true)
        // A result code matching none of these five actions finishes nothing, so the screen stays
        // open and the result stays whatever was set last, RESULT_CANCELED unless a handler
        // changed it.
        when (it.resultCode) {
            PassportSuspendActivity.SuspendAction.SUSPEND -> {
                activity.setResult(ResultType.SUSPEND_PASSPORT)
                activity.finishWithTransition().asScene()
            }

            PassportSuspendActivity.SuspendAction.MAINTAIN -> {
                activity.setResult(ResultType.MAINTAIN_PASSPORT)
                activity.finishWithTransition().asScene()
            }

            PassportSuspendActivity.SuspendAction.REFUND -> {
                activity.setResult(ResultType.REFUND_PASSPORT)
                activity.finishWithTransition().asScene()
            }

            PassportSuspendActivity.SuspendAction.SUSPEND_TRIAL -> {
                activity.setResult(ResultType.SUSPEND_PASSPORT_TRIAL)
                activity.finishWithTransition().asScene()
            }

            PassportSuspendActivity.SuspendAction.MAINTAIN_TRIAL -> {
                activity.setResult(ResultType.MAINTAIN_PASSPORT_TRIAL)
                activity.finishWithTransition().asScene()
            }
        }
    }

    /**
     * Returns null when the recycler has no adapter or one of another class; submitList is then
     * skipped through the safe call.
     */
    val adapter: Adapter?
        get() = binding.recyclerView.adapter as? Adapter

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // The error module receives a lambda rather than the activity, and the main module's
        // callback seeds only a provided object that is a PassportSuspendDefenceViewModel,
        // ignoring anything else.
        appComponent
            .plus(PassportSuspendDefenceErrorModule { activity })
            .plus(
                PassportSuspendDefenceModule(activity, savedInstanceState) {
                    (it as? PassportSuspendDefenceViewModel)?.let { model -> onProvide(model) }
                },
            )
            .inject(this)
    }

    private fun onProvide(model: PassportSuspendDefenceViewModel) {
        try {
            val startArgsClass = StartArgs::class
            // The key is the class's qualified name plus the suffix, e.g.
            // "kr.mellevo.socarapp4.feature.passport.suspend.defence.PassportSuspendDefenceActivity.StartArgs<start-intent-args>";
            // jvmName is used only when qualifiedName is null.
            val startArgs = activity.intentExtractor.extractStartIntent(
                activity.intent,
                (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
                startArgsClass,
            )!! as StartArgs
            // The three subjects are fed only after extraction succeeds, so a failure leaves all
            // of them without a value from the intent.
            model.subscriptionId.onNext(startArgs.subscriptionId.asOptional())
            model.subscriptionView.onNext(startArgs.subscriptionView.asOptional())
            model.isTrialProduct.onNext(startArgs.isTrial)
        } catch (e: Exception) {
            // A missing extra (the !! throws) or a failed cast lands here; the error is logged and
            // the screen closes instead of running without arguments.
            logError(e, model)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any stream is wired, so leaving through the toolbar or back key reports a
        // cancel unless a later handler replaces this result.
        activity.setResult(ResultType.RESULT_CANCELED)
        viewModel.signals()
            .filter(ProgressSignalFilter)
            .map(ProgressSignalCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .doOnTerminate { hideProgress() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ProgressVisibilityHandler(this),
            )

        // Title and keep-button words; subscribed first, so the suspend button's own words below stay.
        viewModel.isTrialProduct.flowable()
            .map(FreeTrialTitleMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = PassportSuspendDefenceTextBinder(this))
        // Trial products get the trial suspend label; all others get the standard one.
        viewModel.isTrialProduct.flowable()
            .map { isTrial ->
                if (isTrial) {
                    R.string.passport_suspend_defence_trial_suspend
                } else {
                    R.string.passport_suspend_defence_suspend
                }
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.buttonMembershipSuspend.text = getString(it) },
            )
        // combineLatest emits only after both the loading flag and the emptiness flag have a
        // value, then again whenever either changes.
        Flowables
            .combineLatest(
                viewModel.loadingBenefit.flowable(),
                viewModel.benefitViewResult.flowable().map { it.isEmpty },
            )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { (isLoading, isEmpty) ->
                    LoadingStateBinder(this)(isLoading to isEmpty)
                    binding.passportCommonLoading.buttonPassportRetry.isVisible = !isLoading && isEmpty
                },
            )
        // Retrying just asks the view model to load again; the retry button's visibility is driven
        // by the combined stream above, e.g. loading=false and empty=true shows it, while
        // loading=true hides it whatever the list holds.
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
                onNext = { viewModel.loadBenefitView() },
            )

        // Click pipelines route caught errors to the dialog handler, while the data pipelines use
        // the logging handler.
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { activity.finishWithTransition().asScene() },
            )

        // The adapter must be set before the getBenefitList subscription below, or the adapter
        // getter would return null and the first list would be dropped.
        binding.recyclerView.adapter = Adapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // With no item animator, list updates appear without change animations.
        binding.recyclerView.itemAnimator = null
        // Each ViewType supplies its own recycled-view pool limit through ViewTypeProvider.
        binding.recyclerView.recycledViewPool.run {
            ViewType.values().forEach {
                setMaxRecycledViews(it.viewType, it.poolSize)
            }
        }

        // An empty result hides the whole list; the binder is called for empty and non-empty
        // results alike.
        viewModel.benefitViewResult.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    binding.recyclerView.isVisible = !it.isEmpty
                    PassportSuspendDefenceBenefitBinder(this).invoke(it)
                },
            )

        viewModel.getBenefitList()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { adapter?.submitList(it) },
            )

        // Each signal stream below listens to the same view-model signals, keeps one kind through
        // its filter, casts or maps it, and hands it to its handler on the main thread.
        viewModel.signals()
            .filter(RequestSuspendSignalFilter)
            .map(RequestSuspendSignalCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = RequestSuspendSignalHandler(this),
            )

        viewModel.signals()
            .filter(SuspendSignalFilter)
            .map(CancelConfirmSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = CancelConfirmDialogHandler(this),
            )

        viewModel.signals()
            .filter(CancelPassportSignalFilter)
            .map(CancelPassportSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = CancelPassportHandler(this),
            )

        // Each accepted click reads the current isTrialProduct value once, and
        // MaintainPassportHandler receives that Boolean instead of the click.
        binding.buttonMembershipMaintain
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle { viewModel.isTrialProduct.first() }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = MaintainPassportHandler(this),
            )

        binding.buttonMembershipSuspend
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
                onNext = SubmitSuspendHandler(this),
            )
        // The back key closes with the same transition as the toolbar's navigation button.
        addBackKeyCallback { activity.finishWithTransition().asScene() }
    }

    override fun onResume() {
        super.onResume()
        // Logs a view event on every resume, not only the first, using the first subscription id
        // available; an empty id is sent as a null component_id.
        viewModel.subscriptionId
            .first()
            .subscribeOnIo()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = {
                    AnalyticsEvent.View(
                        page_name = "passport_termination_detail",
                        component_id = it.orNull,
                    ).logAnalytics()
                },
            )
    }

    // Result codes returned to the caller of this screen.
    object ResultType : ResultCodes() {
        /**
         * Each field takes its value from a next() call made in declaration order; CANCEL_PASSPORT
         * is never chosen by resultLauncher.
         */
        val MAINTAIN_PASSPORT = next()
        val SUSPEND_PASSPORT = next()
        val REFUND_PASSPORT = next()
        val CANCEL_PASSPORT = next()
        val MAINTAIN_PASSPORT_TRIAL = next()
        val SUSPEND_PASSPORT_TRIAL = next()
    }

    /**
     * Moshi generates the adapter used to read these arguments from the intent; all three fields
     * are non-null, so an extra lacking one cannot yield a StartArgs.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val subscriptionId: String,
        val subscriptionView: SubscriptionView,
        val isTrial: Boolean,
    ) : StartIntentKeys

    inner class Adapter : ViewBindingItemAdapter<ItemHolder>() {
        /**
         * The when is exhaustive over the ItemHolder kinds, so adding a kind fails to compile
         * until it is mapped here and in onInstantiateViewHolder.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is ItemHolder.BenefitTitle -> ViewType.BENEFIT_TITLE
                is ItemHolder.BenefitContent -> ViewType.BENEFIT_CONTENT
                is ItemHolder.SpacerHolder -> ViewType.BENEFIT_DIVIDER
            }.viewType
        }

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemHolder, *, *> {
            // Looks the type up by index into values(), so each entry's viewType must equal its
            // ordinal; any other number throws here.
            return when (ViewType.values()[viewType]) {
                ViewType.BENEFIT_TITLE -> BenefitTitleViewHolder(parent)
                ViewType.BENEFIT_CONTENT -> BenefitContentViewHolder(parent)
                ViewType.BENEFIT_DIVIDER -> BenefitDividerViewHolder(parent)
            }
        }
    }

    inner class BenefitTitleViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemHolder, ItemHolder.BenefitTitle, ItemPassportSuspendBenefitTitleBinding>(
            parent,
            ItemPassportSuspendBenefitTitleBinding::inflate
        ) {
        /**
         * Title and content holders each copy one text field from their item into the inflated
         * layout.
         */
        override fun onBind(item: ItemHolder.BenefitTitle, position: Int) {
            binding.benefitTitle.text = item.title
        }
    }

    inner class BenefitContentViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemHolder, ItemHolder.BenefitContent, ItemPassportSuspendBenefitContentBinding>(
            parent,
            ItemPassportSuspendBenefitContentBinding::inflate
        ) {
        override fun onBind(item: ItemHolder.BenefitContent, position: Int) {
            binding.benefitContent.text = item.content
        }
    }

    /**
     * Inflates the divider layout for SpacerHolder items and overrides no onBind, so no item data
     * is shown.
     */
    inner class BenefitDividerViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemHolder, ItemHolder.BenefitContent, ItemPassportSuspendBenefitDividerBinding>(
            parent,
            ItemPassportSuspendBenefitDividerBinding::inflate
        )

    /**
     * Entry order matters because onInstantiateViewHolder indexes values() with the view type
     * number.
     */
    enum class ViewType : ViewTypeProvider {
        BENEFIT_TITLE, BENEFIT_CONTENT, BENEFIT_DIVIDER
    }
}

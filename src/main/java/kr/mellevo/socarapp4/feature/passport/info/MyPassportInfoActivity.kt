/*
 * Renders a screen of passport subscription details: a user card, payment details, a sectioned
 * benefit list, a list of extra banners and a menu of account actions. onCreate, and
 * bindMenuActions at its end, turn view-model streams and view clicks into Rx Flowable
 * subscriptions. Each subscription ends in a lambda or a small handler object built with this
 * activity. Most chains have the same shape: a filter or map, error capture, repeatWhen
 * resubscription, observeOnMain delivery, onBackpressureLatest and lifecycle-bound disposal. The
 * suspend-defence screen is started through a result launcher whose callback reopens the request
 * gate and then either finishes this screen or pushes a message into the view model's snackbar
 * stream. The nested RecyclerView adapters map sealed item holders to enum view types by ordinal
 * and back again.
 */
package kr.mellevo.socarapp4.feature.passport.info

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.Context
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import app.recyclerview.animation.toastShort
import app.web.WebUrls
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.subscription.GetSubscriptionViewResult
import kr.mellevo.protocol.server.subscription.SubscriptionState
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseBindingActivity
import com.bumptech.glide.Glide
import app.device2.getColorCompat
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import jz.AppComponent
import app.dimension.DimensionUtils
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kr.mellevo.protocol.server.BannerText
import kr.mellevo.protocol.server.getBannerText
import kr.mellevo.protocol.server.subscription.isResubscribeAvailable
import kr.mellevo.protocol.server.subscription.isSuspendAvailable
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.view.widget.BottomSheetCardListPopup
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity
import kr.mellevo.socarapp4.feature.passport.suspend.defence.PassportSuspendDefenceActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import errors.ErrorReporter
import gt.ActivityFinisher
import app.lifecycle7.untilLifecycle
import ui.recycler.BaseItemAdapter
import ui.recycler.BindingViewHolder
import ui.recycler.ViewTypeProvider
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.rxview.clicks
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityMyPassportInfoBinding
import mellevo.Mellevo.databinding.ItemMyPassportAllBenefitBinding
import mellevo.Mellevo.databinding.ItemMyPassportBenefitFooterBinding
import mellevo.Mellevo.databinding.ItemMyPassportBenefitHeaderBinding
import mellevo.Mellevo.databinding.ItemMyPassportBenefitItemBinding
import mellevo.Mellevo.databinding.ItemMyPassportBenefitMoreBinding
import mellevo.Mellevo.databinding.ItemMyPassportBenefitSectionBinding
import app.uri.SeoulDateFormat
import app.uri.emptyString
import app.uri.spanUnderLine
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi

class MyPassportInfoActivity : BaseBindingActivity<ActivityMyPassportInfoBinding>() {

    /**
     * Serves as the onError target of every subscribeBy in this class, including those in the view
     * holders. It is also the catchErrorFunctions target of the click-driven chains.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Passed to catchErrorFunctions on the chains that start from view-model data or signals
     * rather than from clicks.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Supplies signals(), the Flowable state fields and the actions that the clicks call, such as
     * updateSubscription and requestTadaSync.
     */
    @Inject
    lateinit var viewModel: MyPassportInfoViewModel

    /**
     * Weak, so this field alone does not keep the popup reachable. Callers must handle two levels
     * of null: the reference is null until it is assigned, and get() returns null once the popup
     * has been collected.
     */
    var popupRef: WeakReference<BottomSheetCardListPopup?>? = null
    /**
     * Holds a RefundPopupBottomSheet in the same weak, doubly nullable way as popupRef.
     */
    var benefitAdapterRef: WeakReference<RefundPopupBottomSheet?>? = null

    /**
     * Registering in a property initializer happens during construction, before the activity
     * reaches STARTED, as the androidx result API requires. The callback gets this activity twice,
     * once as its owner and once as the Context it uses for string lookups.
     */
    private val suspendDefenceLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SuspendDefenceResultCallback(this, this),
    )

    /**
     * The safe cast yields null until onCreate installs a BenefitAdapter on the benefit recycler,
     * or if some other adapter is set there.
     */
    val adapter
        get() = binding.benefitRecyclerView.adapter as? BenefitAdapter
    /**
     * Also null until onCreate installs a BenefitMoreAdapter on the more-banner recycler.
     */
    val benefitMoreAdapter
        get() = binding.containerPassportMoreBenefit.recyclerViewMoreBanner.adapter as? BenefitMoreAdapter

    /**
     * Gives the base class the generated inflate function that produces binding.
     */
    override fun bindingSpec() = BindingSpec(ActivityMyPassportInfoBinding::inflate)

    /**
     * Binds the menu section; onCreate calls it after all its other streams. Each menu click chain
     * first logs an Analytics click, with the button's current label as the component name and
     * passport_setting as the page, and only then acts.
     */
    fun bindMenuActions() {
        // Each ShowSuspendSignal opens the suspend-defence screen for a result. The subscription
        // id, the subscription view and the trial flag are copied from the signal into the start
        // args.
        viewModel.signals()
            .filter { it is MyPassportInfoViewModel.ShowSuspendSignal }
            .map { it as MyPassportInfoViewModel.ShowSuspendSignal }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { signal ->
                val requester = activity
                // Args are taken from the signal's fields in constructor order, so the order must
                // match the StartArgs constructor.
                val args = PassportSuspendDefenceActivity.StartArgs(
                    signal.subscriptionId,
                    signal.subscriptionView,
                    signal.isTrial,
                )
                // Every launch goes through this launcher, so each result reaches
                // SuspendDefenceResultCallback, and that callback sets the gate back to true.
                // Until a result arrives, later ShowSuspendSignals skip the launch.
                val launcher = suspendDefenceLauncher
                // Only one activity request may be in flight at a time.
                if (requester.isEnableRequestActivityForResult.compareAndSet(true, false)) {
                    try {
                        val intent = Intent(requester.context, PassportSuspendDefenceActivity::class.java)
                        val argsClass = PassportSuspendDefenceActivity.StartArgs::class
                        // The args are stored under a key made of the args class name plus a fixed
                        // suffix. qualifiedName is null for local and anonymous classes, so
                        // jvmName is the fallback.
                        requester.intentExtractor.putToStartIntent(
                            intent,
                            (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                            args,
                            PassportSuspendDefenceActivity.StartArgs::class,
                        )
                        // Starting through the registered launcher is what routes the outcome to
                        // onActivityResult, and not to the plain startActivity path.
                        launcher.launch(intent)
                    } catch (e: ActivityNotFoundException) {
                        // Reported before rethrowing, with the for-result variant of the reporter.
                        ErrorReporter.onStartActivityForResultFailed(e, requester, true)
                        // When onNext throws, the RxJava lambda subscriber cancels the stream and
                        // sends the exception to dialogErrorFunctions.onError. This chain
                        // therefore stops after a failed launch.
                        throw e
                    }
                }
                // Runs for every signal, including those where the gate was closed and nothing was
                // launched.
                ActivityFinisher.afterStartRequest(requester)
            }

        // Rebuilds the menu labels whenever the menus or the trial flag changes. combineLatest
        // emits only after both sources have emitted once.
        Flowables.combineLatest(viewModel.menus, viewModel.isTrialProduct())
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { (optionalMenus, isTrial) ->
                val state = optionalMenus.map(MenuSubscriptionStateMapper).getOrNull()
                // state is null when there are no menus. isSuspendAvailable and
                // isResubscribeAvailable are called without a safe call, so they are extensions on
                // the nullable type. The trial check must stay ahead of the plain suspend check,
                // or trial users would see the regular cancel wording.
                val text: CharSequence = if (isTrial && state.isSuspendAvailable) {
                    context.getString(R.string.passport_freetrial_mypage_cancel_request_menu)
                } else if (state.isSuspendAvailable) {
                    context.getString(R.string.passport_mypage_cancel_request_menu)
                } else if (state.isResubscribeAvailable) {
                    // Reached only when suspending is not available but resubscribing is.
                    context.getString(R.string.passport_mypage_re_register_request_menu)
                } else {
                    // An empty label hides the button and its divider. For example, a non-trial
                    // user whose state allows only resubscribing gets the re-register label with
                    // both views shown, and a user whose state allows neither gets both hidden.
                    emptyString()
                }
                // The label is set before visibility because the visibility checks below test the
                // same text.
                binding.containerPassportMenu.buttonUpdateSubscribe.setText(text)
                binding.containerPassportMenu.buttonUpdateSubscribe.setVisible(text.isNotEmpty())
                binding.containerPassportMenu.dividerUpdateSubscribe.setVisible(text.isNotEmpty())
                // The Tada sync button and its divider follow only the trial flag, independent of
                // the subscription label: trial products hide both.
                binding.containerPassportMenu.buttonTadaSync.setVisible(!isTrial)
                binding.containerPassportMenu.dividerTadaSync.setVisible(!isTrial)
            }

        // Opens the call-center page in WebViewActivity. CallCenterArgsMapper turns each Unit
        // click into the same fixed start args.
        binding.containerPassportMenu.buttonCallCenter
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .map(CallCenterArgsMapper)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { args ->
                AnalyticsEvent.Click(
                    component_name = binding.containerPassportMenu.buttonCallCenter.getText().toString(),
                    page_name = "passport_setting",
                ).logAnalytics()
                // Uses the plain isEnableRequestActivity gate, which is separate from the
                // for-result gate, so a pending suspend-defence launch does not block this one.
                val requester = activity
                // When the gate is already closed, the click still logs analytics and calls
                // afterStartRequest but starts nothing.
                if (requester.isEnableRequestActivity.compareAndSet(true, false)) {
                    try {
                        val intent = Intent(requester.context, WebViewActivity::class.java)
                        val argsClass = WebViewActivity.StartArgs::class
                        // Uses the same key scheme as the suspend-defence launch, here with
                        // WebViewActivity.StartArgs.
                        requester.intentExtractor.putToStartIntent(
                            intent,
                            (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                            args,
                            WebViewActivity.StartArgs::class,
                        )
                        // Started directly and not through the result launcher, so
                        // onActivityResult does not run for this screen.
                        requester.superStartActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // Reported and rethrown, which ends this click stream through the onError
                        // path.
                        ErrorReporter.onStartActivityFailed(e, requester, true)
                        throw e
                    }
                }
                ActivityFinisher.afterStartRequest(requester)
            }

        // Each click reads the current subscription once with first() and reduces it to its state.
        // The state is then mapped to a target: suspend-available becomes RENEWAL_SUSPENDED and
        // resubscribe-available becomes SUBSCRIBED. Empty results are filtered out before
        // getOrThrow, so a click when neither option applies does nothing.
        binding.containerPassportMenu.buttonUpdateSubscribe
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle { viewModel.subscription.first() }
            .map(SubscriptionViewOptionMapper())
            .map { option -> option.map { it.state } }
            .map(SuspendStateOptionalMapper())
            .filter { !it.isEmpty }
            .map { it.getOrThrow() }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { state ->
                AnalyticsEvent.Click(
                    component_name = binding.containerPassportMenu.buttonUpdateSubscribe.getText().toString(),
                    page_name = "passport_setting",
                ).logAnalytics()
                // The view model gets the mapped target state, not the current one.
                viewModel.updateSubscription(state)
            }

        // The Tada sync menu item has no request gate; after the analytics log it only asks the
        // view model to sync.
        binding.containerPassportMenu.buttonTadaSync
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                AnalyticsEvent.Click(
                    component_name = binding.containerPassportMenu.buttonTadaSync.getText().toString(),
                    page_name = "passport_setting",
                ).logAnalytics()
                // The outcome comes back through the SyncTadaSignal and Tada connect or disconnect
                // signal streams bound in onCreate, not through this chain.
                viewModel.requestTadaSync()
            }

        // The passport service item opens WelroLioActivity through requestActivity and not through
        // the gated intent path that the web pages use.
        binding.containerPassportMenu.buttonPassportService
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                AnalyticsEvent.Click(
                    component_name = binding.containerPassportMenu.buttonPassportService.getText().toString(),
                    page_name = "passport_setting",
                ).logAnalytics()
                activity.requestActivity(WelroLioActivity::class.java).asScene()
            }

        // The notice page uses the same gated WebViewActivity path as the call center, with
        // PassportNoticeArgsMapper supplying the URL.
        binding.containerPassportMenu.buttonPassportNotice
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .map(PassportNoticeArgsMapper)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { args ->
                AnalyticsEvent.Click(
                    component_name = binding.containerPassportMenu.buttonPassportNotice.getText().toString(),
                    page_name = "passport_setting",
                ).logAnalytics()
                val requester = activity
                // Shares the isEnableRequestActivity gate with the call-center item, so only one
                // of the two web pages can be started until the gate reopens.
                if (requester.isEnableRequestActivity.compareAndSet(true, false)) {
                    try {
                        val intent = Intent(requester.context, WebViewActivity::class.java)
                        val argsClass = WebViewActivity.StartArgs::class
                        requester.intentExtractor.putToStartIntent(
                            intent,
                            (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                            args,
                            WebViewActivity.StartArgs::class,
                        )
                        requester.superStartActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        ErrorReporter.onStartActivityFailed(e, requester, true)
                        throw e
                    }
                }
                ActivityFinisher.afterStartRequest(requester)
            }
    }

    /**
     * Sets up all subscriptions once per creation. Each one is disposed through untilLifecycle, so
     * a recreated activity subscribes again to the same view-model streams.
     */
    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each viewModel.signals() chain below selects one signal kind with a filter, narrows it
        // with a matching map, and hands it to a handler built with this activity.
        viewModel.signals()
            .filter(EmptySignalFilter)
            .map(EmptySignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = FinishActivityHandler(this))

        // take(1) comes after the repeat, so only the first matching signal is handled. The stream
        // then completes, and later signals of this kind are ignored until the activity is created
        // again.
        viewModel.signals()
            .filter(CheckRefundSignalFilter)
            .map(CheckRefundSignalMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = WelroLioNavigator(this))

        // Mapping to Unit lets the same SubscriptionRefresher type serve both this signal and the
        // retry-button clicks.
        viewModel.signals()
            .filter { it is MyPassportInfoViewModel.SubscriptionUpdatedSignal }
            .map { }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = SubscriptionRefresher(this))

        // The cast assumes that StateTypeFilter passes only RetryPaymentSignal. Any other type
        // would throw ClassCastException and end the stream through onError. Like the refund
        // check, this signal is handled at most once per onCreate.
        viewModel.signals()
            .filter(StateTypeFilter)
            .map { it as MyPassportInfoViewModel.RetryPaymentSignal }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = PassportSustainCompleteAction(this))

        // The refund confirmation goes to RefundConfirmHandler without filterActivityStable,
        // unlike most click-triggered navigations.
        viewModel.signals()
            .filter(ShowRefundSignalFilter)
            .map(ShowRefundSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RefundConfirmHandler(this))

        // The cast relies on SyncTadaSignalFilter passing only SyncTadaSignal.
        viewModel.signals()
            .filter(SyncTadaSignalFilter)
            .map { it as MyPassportInfoViewModel.SyncTadaSignal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ImpossibleTadaAlertHandler(this))

        // Refund success has no take(1) and is handled on every matching signal.
        viewModel.signals()
            .filter(ItemHolderFilter)
            .map(ItemHolderCastMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RefundSuccessHandler(this))

        // A successful card change shows a snackbar through PaymentHistorySnackbarHandler.
        viewModel.signals()
            .filter(ChangeCardSuccessSignalFilter)
            .map(InfoStateCastMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = PaymentHistorySnackbarHandler(this))

        // Built once and then called for every signal, so one provider instance handles every
        // SignalTypeMapper result in turn.
        val freeTrialCancelText = FreeTrialCancelTextProvider(this)
        viewModel.signals()
            .filter(SignalTypeFilter)
            .map(SignalTypeMapper)
            .map { freeTrialCancelText(it) }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OpenWelroLioAction(this))

        // Snackbar texts arrive as Optionals, and empty ones are skipped. This chain has no
        // onBackpressureLatest step. SuspendDefenceResultCallback pushes its trial and suspend
        // messages into this same subject.
        viewModel.snackBarText.flowable()
            .filter { !it.isEmpty }
            .map { it.getOrThrow() }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ShowSnackbarAction(this))

        // Pairs the loading flag with whether the subscription is empty. subscribeOnIo moves the
        // subscription off the caller's thread, and observeOnMain brings each pair back for the
        // view update.
        Flowables
            .combineLatest(
                viewModel.loadingSubscription.flowable(),
                viewModel.subscription.flowable().map { it.isEmpty },
            )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = LoadingVisibilityUpdater(this))

        // The retry button in the common loading view refreshes the subscription through the same
        // refresher type that the updated-subscription signal uses.
        binding.passportCommonLoading.buttonPassportRetry
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = SubscriptionRefresher(this))

        // Toolbar navigation goes through the back-pressed dispatcher, so it runs the back
        // callback added at the end of onCreate.
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { onBackPressedDispatcher.onBackPressed() })

        // Every subscription emission passes through four mapper objects, the last one built with
        // this activity, before PaymentFailBinder receives the result.
        viewModel.subscription.flowable()
            .map(SubscriptionViewOptionMapper())
            .map(PaymentFailedSubscriptionFilter())
            .map(NextPaymentOptionMapper())
            .map(PaymentFailBannerMapper(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = PaymentFailBinder(this))

        // Tapping the payment-fail container runs ScrollToPaymentAction.
        binding.containerPaymentFail
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ScrollToPaymentAction(this))

        // The ad banner is reduced to an optional image URL before BannerImageLoader receives it.
        viewModel.getAdBanner()
            .map(BannerImageMapper())
            .map { option -> option.map { it.url } }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BannerImageLoader(this))

        // The Tada banner's visibility is the negation of the trial flag, so trial products get
        // false.
        viewModel.isTrialProduct()
            .map { isTrial -> !isTrial }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TadaBannerVisibilityHandler(this))

        // The user card re-renders when user info, trial flag or main title changes, after all
        // three have emitted once. Like the loading chain, it subscribes on IO and observes on
        // main.
        Flowables
            .combineLatest(
                viewModel.userInfo,
                viewModel.isTrialProduct(),
                viewModel.mainTitle,
            )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = UserInfoBinder(this))

        // Tapping the sync-state text asks for a Tada sync through RequestTadaSyncAction.
        binding.containerPassportUser.textPassportSyncState
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RequestTadaSyncAction(this))

        // The tooltip close button and the induce container below are a hide/show pair for the
        // same tooltip.
        binding.containerPassportUser.tooltipPassportSyncClose
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TooltipHideBinder(this))

        binding.containerPassportUser.containerPassportSyncInduce
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TooltipShowBinder(this))

        // The resubscribe container goes through UpdateSubscriptionAction, not through the menu's
        // target-state chain.
        binding.containerPassportUser.containerResubscribe
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = UpdateSubscriptionAction(this))

        // The credit button maps each click to web-view args with MyCreditUrlArgsFactory, then
        // opens them.
        binding.containerPassportUser.dummyButtonCredit
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .map(MyCreditUrlArgsFactory)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OpenWebViewAction(this))

        // Installed before the item stream subscribes, so the adapter getter returns this instance
        // when ItemListSubmitter runs.
        binding.benefitRecyclerView.adapter = BenefitAdapter()
        binding.benefitRecyclerView.layoutManager = LinearLayoutManager(context)
        // With no item animator, list updates redraw without change animations.
        binding.benefitRecyclerView.itemAnimator = null
        val recycledViewPool = binding.benefitRecyclerView.recycledViewPool
        // Sets a recycled-holder cap for each view type. The caps match the adapter's types only
        // while each entry's viewType equals the ordinal that getItemViewType returns.
        ViewHolderType.values().forEach {
            recycledViewPool.setMaxRecycledViews(it.viewType, it.poolSize)
        }

        // This chain has no filterActivityStable step, so item lists are submitted even while the
        // activity is not in a stable state.
        viewModel.benefitItemHolder
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ItemListSubmitter(this))

        // The more-banner recycler is set up like the benefit list, with pool caps from
        // BenefitMoreViewHolderType.
        val recyclerViewMoreBanner = binding.containerPassportMoreBenefit.recyclerViewMoreBanner
        recyclerViewMoreBanner.adapter = BenefitMoreAdapter()
        recyclerViewMoreBanner.layoutManager = LinearLayoutManager(recyclerViewMoreBanner.context)
        recyclerViewMoreBanner.itemAnimator = null
        val moreBannerViewPool = recyclerViewMoreBanner.recycledViewPool
        BenefitMoreViewHolderType.values().forEach {
            moreBannerViewPool.setMaxRecycledViews(it.viewType, it.poolSize)
        }

        // The Tada banner maps each click to a URI with TadaUriProvider and passes it to
        // BannerClickHandler2.
        binding.containerPassportMoreBenefit.containerTadaBanner
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .map(TadaUriProvider)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BannerClickHandler2(this))

        // Submits the extra-banner items to the adapter installed above.
        viewModel.benefitMoreItemHolder
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BenefitListSubmitter(this))

        // benefitMoreItemHolder is subscribed to a second time here. Combined with the trial flag,
        // it decides whether the more-benefit container is shown.
        Flowables.combineLatest(viewModel.benefitMoreItemHolder, viewModel.isTrialProduct())
            .map(BenefitMoreVisibleFunction)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = MoreBenefitVisibilityBinder(this))

        // The underlined label is set once here and not bound to any stream.
        binding.containerPassportPayment.buttonChangeCard.text =
            context.getString(R.string.passport_mypage_payment_card_change_button).spanUnderLine()

        // A card-list signal opens the popup through CardListPopupHandler, which may use popupRef.
        viewModel.signals()
            .filter(ShowCardListSignalFilter)
            .map(ShowCardListSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CardListPopupHandler(this))

        // Tada connect and disconnect signals each go to their own navigator.
        viewModel.signals()
            .filter(TadaConnectSignalPredicate)
            .map(TadaConnectSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TadaConnectNavigator(this))

        viewModel.signals()
            .filter(TadaDisconnectSignalFilter)
            .map(TadaDisconnectSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TadaDisconnectNavigator(this))

        // Like the other take(1) chains, the retry-payment success dialog is shown at most once
        // per onCreate.
        viewModel.signals()
            .filter(RetryPaymentSuccessFilter)
            .map(RetryPaymentSuccessMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RetryPaymentSuccessDialogHandler(this))

        // Base view-model events drive the progress indicator through ProgressVisibilityHandler.
        viewModel.signals()
            .filter(BaseSignalFilter)
            .map(BaseViewModelEventMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ProgressVisibilityHandler(this))

        // Payment info and the trial flag render together, so a change in either re-runs
        // PaymentInfoRenderer.
        Flowables.combineLatest(viewModel.paymentInfo, viewModel.isTrialProduct())
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = PaymentInfoRenderer(this))

        // The four payment buttons below each pass their clicks to a handler; only the card-change
        // chain leads to the card-list flow.
        binding.containerPassportPayment.buttonPaymentHistory
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = PaymentHistoryNavigator(this))

        binding.containerPassportPayment.buttonRefund
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RefundClickHandler(this))

        binding.containerPassportPayment.buttonPaymentRetry
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = PaymentRetryDialogShower(this))

        binding.containerPassportPayment.buttonChangeCard
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = PaymentCardListRequestHandler(this))

        // Called last, so the menu chains subscribe after every other stream.
        bindMenuActions()
        // Registers FinishActivityAction for the back key; toolbar navigation reaches it through
        // the dispatcher.
        addBackKeyCallback(FinishActivityAction(this))
    }

    override fun onInject(appComponent: AppComponent, bundle: Bundle?) {
        appComponent
            .plus(PassportErrorFunctionsModule { activity })
            .plus(MyPassportInfoViewModelModule(activity, bundle))
            .inject(this)
    }

    /**
     * Runs on every resume, including returns from the web pages and the suspend-defence screen.
     */
    override fun onResume() {
        super.onResume()

        // Two view events are logged on each resume: one for the page and one for the banner.
        AnalyticsEvent.View(
            page_name = "passport_setting",
        ).logAnalytics()

        AnalyticsEvent.View(
            text = "banner",
            page_name = "passport_setting",
            target_link = "https://app.ridelink.example/passport-banner",
        ).logAnalytics()

        // Reloads the subscription and the extra banners. The streams bound in onCreate then pick
        // up the new values without being subscribed again.
        viewModel.getSubscription()
        viewModel.getMoreAdBanner()
    }

    /**
     * Flat list of section headers, benefit sections, footers and the all-benefit entry.
     */
    inner class BenefitAdapter : BaseItemAdapter<MyPassportInfoViewModel.ItemHolder, BindingViewHolder<MyPassportInfoViewModel.ItemHolder, *, *>>() {

        /**
         * Returns the ordinal of the ViewHolderType chosen for the item. The when has a branch for
         * every ItemHolder case and no else, so adding a new case needs a branch here.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is MyPassportInfoViewModel.ItemHolder.BenefitSectionHeader -> ViewHolderType.BENEFIT_HEADER
                is MyPassportInfoViewModel.ItemHolder.Benefit -> ViewHolderType.BENEFIT_SECTION
                // Spacer and Divider are matched as objects, without is, and share the footer
                // layout. For example, Divider gives BENEFIT_FOOTER with ordinal 2, which
                // onInstantiateViewHolder turns back into a BenefitFooterViewHolder.
                MyPassportInfoViewModel.ItemHolder.Spacer, MyPassportInfoViewModel.ItemHolder.Divider -> ViewHolderType.BENEFIT_FOOTER
                is MyPassportInfoViewModel.ItemHolder.AllBenefit -> ViewHolderType.ALL_BENEFIT
            }.ordinal
        }

        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BindingViewHolder<MyPassportInfoViewModel.ItemHolder, *, *> {
            // values()[viewType] reverses the ordinal from getItemViewType. A viewType outside
            // 0..3 throws ArrayIndexOutOfBoundsException.
            return when (ViewHolderType.values()[viewType]) {
                ViewHolderType.BENEFIT_HEADER -> BenefitHeaderViewHolder(parent)
                ViewHolderType.BENEFIT_SECTION -> BenefitSectionViewHolder(parent)
                ViewHolderType.BENEFIT_FOOTER -> BenefitFooterViewHolder(parent)
                ViewHolderType.ALL_BENEFIT -> AllBenefitViewHolder(parent)
            }
        }
    }

    /**
     * The all-benefit row has no data to display; it only wires its button.
     */
    inner class AllBenefitViewHolder(
        parent: ViewGroup,
    ) : BindingViewHolder<MyPassportInfoViewModel.ItemHolder, MyPassportInfoViewModel.ItemHolder.AllBenefit, ItemMyPassportAllBenefitBinding>(
        parent,
        ItemMyPassportAllBenefitBinding::inflate,
    ) {

        /**
         * A new click subscription is made on every bind. It is tied to the holder's lifecycle
         * through untilLifecycle(this).
         */
        override fun onBind(item: MyPassportInfoViewModel.ItemHolder.AllBenefit, position: Int) {
            binding.buttonAllBenefit
                .clicks()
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
                    onNext = ShowSwitchPassportAlertAction(this, this@MyPassportInfoActivity),
                )
        }
    }

    /**
     * Has no onBind override because its layout is static. The type parameter is the base
     * ItemHolder, so both Spacer and Divider fit.
     */
    inner class BenefitFooterViewHolder(
        parent: ViewGroup,
    ) : BindingViewHolder<MyPassportInfoViewModel.ItemHolder, MyPassportInfoViewModel.ItemHolder, ItemMyPassportBenefitFooterBinding>(
        parent,
        ItemMyPassportBenefitFooterBinding::inflate,
    )

    inner class BenefitHeaderViewHolder(
        parent: ViewGroup,
    ) : BindingViewHolder<MyPassportInfoViewModel.ItemHolder, MyPassportInfoViewModel.ItemHolder.BenefitSectionHeader, ItemMyPassportBenefitHeaderBinding>(
        parent,
        ItemMyPassportBenefitHeaderBinding::inflate,
    ) {

        /**
         * Binds title and subtitle, then wires the more-detail link for this section.
         */
        override fun onBind(item: MyPassportInfoViewModel.ItemHolder.BenefitSectionHeader, position: Int) {
            binding.titleBenefit.text = item.benefitSectionView.title
            // A null subtitle sets null text, which TextView shows as empty.
            binding.subTitleBenefit.text = item.benefitSectionView.subTitle?.value
            // The subtitle and the divider both follow the subtitle text, so a section without a
            // subtitle shows neither.
            binding.subTitleBenefit.setVisible(binding.subTitleBenefit.text.isNotEmpty())
            binding.divider.setVisible(binding.subTitleBenefit.text.isNotEmpty())
            // Created on each bind around that bind's item, so a recycled holder builds args from
            // the item it was most recently bound to.
            val detailArgs = BenefitDetailUrlArgsFactory(item)
            binding.moreDetail
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .map { detailArgs(it) }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = OpenBenefitDetailAction(item, this@MyPassportInfoActivity),
                )
        }
    }

    /**
     * Inner list of benefit rows inside one benefit section.
     */
    inner class BenefitItemAdapter : BaseItemAdapter<MyPassportInfoViewModel.BenefitItemHolder, BindingViewHolder<MyPassportInfoViewModel.BenefitItemHolder, *, *>>() {

        /**
         * There is a single row type, so the type is always ordinal 0.
         */
        override fun getItemViewType(position: Int): Int = BenefitViewHolderType.BENEFIT_ITEM.ordinal

        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BindingViewHolder<MyPassportInfoViewModel.BenefitItemHolder, *, *> {
            // The lookup mirrors getItemViewType and can only yield BENEFIT_ITEM.
            return when (BenefitViewHolderType.values()[viewType]) {
                BenefitViewHolderType.BENEFIT_ITEM -> BenefitItemViewHolder(parent)
            }
        }
    }

    inner class BenefitItemViewHolder(
        parent: ViewGroup,
    ) : BindingViewHolder<MyPassportInfoViewModel.BenefitItemHolder, MyPassportInfoViewModel.BenefitItemHolder.BenefitItem, ItemMyPassportBenefitItemBinding>(
        parent,
        ItemMyPassportBenefitItemBinding::inflate,
    ) {

        /**
         * Binds a row's title, subtitle and badge, hiding the optional parts when they are empty.
         */
        override fun onBind(item: MyPassportInfoViewModel.BenefitItemHolder.BenefitItem, position: Int) {
            with(binding) {
                titleBenefit.text = item.item.title
                // Applied benefits get the primary color and the rest get the tertiary color.
                titleBenefit.setTextColor(
                    if (item.item.isApplied) {
                        context.getColorCompat(R.color.primary)
                    } else {
                        context.getColorCompat(R.color.tertiary)
                    }
                )
                // A subtitle is shown after a slash, so "3 times" becomes "/ 3 times". A missing
                // subtitle gives an empty string, and the view is then hidden.
                contentBenefit.text = item.item.subTitle?.value?.let { "/ $it" }.orEmpty()
                contentBenefit.setVisible(contentBenefit.text.isNotEmpty())
                // A missing tag gives an empty badge, and the badge is hidden.
                badgeBenefit.text = item.item.tag?.value.orEmpty()
                badgeBenefit.setVisible(badgeBenefit.text.isNotEmpty())
            }
        }
    }

    /**
     * List of extra banner ads below the benefits.
     */
    inner class BenefitMoreAdapter : BaseItemAdapter<MyPassportInfoViewModel.BenefitMoreItemHolder, BindingViewHolder<MyPassportInfoViewModel.BenefitMoreItemHolder, *, *>>() {

        /**
         * Has one branch for the single item type; the exhaustive when still forces a branch for
         * any new BenefitMoreItemHolder case.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is MyPassportInfoViewModel.BenefitMoreItemHolder.BenefitMoreItem -> BenefitMoreViewHolderType.BENEFIT_MORE_ITEM
            }.ordinal
        }

        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BindingViewHolder<MyPassportInfoViewModel.BenefitMoreItemHolder, *, *> {
            return when (BenefitMoreViewHolderType.values()[viewType]) {
                BenefitMoreViewHolderType.BENEFIT_MORE_ITEM -> BenefitMoreItemViewHolder(parent)
            }
        }
    }

    inner class BenefitMoreItemViewHolder(
        parent: ViewGroup,
    ) : BindingViewHolder<MyPassportInfoViewModel.BenefitMoreItemHolder, MyPassportInfoViewModel.BenefitMoreItemHolder.BenefitMoreItem, ItemMyPassportBenefitMoreBinding>(
        parent,
        ItemMyPassportBenefitMoreBinding::inflate,
    ) {

        /**
         * Binds texts and image, logs a view event, and wires the click.
         */
        override fun onBind(item: MyPassportInfoViewModel.BenefitMoreItemHolder.BenefitMoreItem, position: Int) {
            val bannerAd = item.item
            // Missing texts become an empty collection, so both lookups below return null and the
            // labels become empty.
            val texts = bannerAd.texts.orEmpty()
            binding.titleMoreBanner.text = texts.getBannerText(BannerText.Type.HEADER).orEmpty()
            binding.subtitleMoreBanner.text = texts.getBannerText(BannerText.Type.TEXT).orEmpty()
            // Glide is scoped to the activity, so a load still in progress when the activity is
            // destroyed does not continue.
            Glide.with(this@MyPassportInfoActivity).load(bannerAd.imageUrl).into(binding.imageMoreBanner)

            // Logged on every bind, so a banner that is rebound after scrolling or a new list
            // submission is logged again.
            AnalyticsEvent.View(
                component_id = bannerAd.id,
                text = "banner",
                page_name = "passport_setting",
                target_link = bannerAd.link,
            ).logAnalytics()

            // Subscribed again on each bind and disposed with the holder's lifecycle;
            // BannerClickHandler receives this bind's banner.
            binding.containerMoreBanner
                .clicks()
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
                    onNext = BannerClickHandler(bannerAd, this@MyPassportInfoActivity),
                )
        }
    }

    /**
     * Ordinals are used as RecyclerView view types, so entry order matters.
     */
    enum class BenefitMoreViewHolderType : ViewTypeProvider {
        BENEFIT_MORE_ITEM,
    }

    /**
     * A benefit section has its own nested list of benefit rows.
     */
    inner class BenefitSectionViewHolder(
        parent: ViewGroup,
    ) : BindingViewHolder<MyPassportInfoViewModel.ItemHolder, MyPassportInfoViewModel.ItemHolder.Benefit, ItemMyPassportBenefitSectionBinding>(
        parent,
        ItemMyPassportBenefitSectionBinding::inflate,
    ) {

        override fun onBind(item: MyPassportInfoViewModel.ItemHolder.Benefit, position: Int) {
            // Only the last section hides its bottom divider.
            binding.divider.setVisible(!item.isLast)
            Glide.with(this@MyPassportInfoActivity)
                .load(item.icon)
                .fitCenter()
                .into(binding.iconBenefit)
            // The nested adapter is set in onCreate. If it is missing or of another type, the safe
            // cast leaves the list unchanged.
            val adapter = binding.benefitDetailRecyclerView.adapter as? BenefitItemAdapter
            adapter?.submitList(item.benefitItems)
        }

        /**
         * Runs once per holder, so the nested recycler setup is not repeated on each bind.
         */
        override fun onCreate() {
            super.onCreate()
            binding.benefitDetailRecyclerView.adapter = BenefitItemAdapter()
            binding.benefitDetailRecyclerView.layoutManager = LinearLayoutManager(context)
            // A transparent, DIVIDER_SIZE-tall divider acts as vertical spacing between rows.
            binding.benefitDetailRecyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .size(DIVIDER_SIZE)
                    .color(0)
                    .build()
            )
            // No animator on the nested list either, so row changes redraw without animation.
            binding.benefitDetailRecyclerView.itemAnimator = null
            val recycledViewPool = binding.benefitDetailRecyclerView.recycledViewPool
            BenefitViewHolderType.values().forEach {
                recycledViewPool.setMaxRecycledViews(it.viewType, it.poolSize)
            }
        }
    }

    /**
     * Has a single entry, so its ordinal is always 0.
     */
    enum class BenefitViewHolderType : ViewTypeProvider {
        BENEFIT_ITEM,
    }

    /**
     * Ordinals 0 to 3 are the view types of BenefitAdapter; reordering the entries changes those
     * numbers, but getItemViewType and the lookup stay in step because both use ordinal.
     */
    enum class ViewHolderType : ViewTypeProvider {
        BENEFIT_HEADER,
        BENEFIT_SECTION,
        BENEFIT_FOOTER,
        ALL_BENEFIT,
    }

    companion object {
        /**
         * Two-digit-year pattern; DATE_FORMAT below is the four-digit form.
         */
        val SHORT_DATE_FORMAT = SeoulDateFormat("yy.MM.dd")
        val DATE_FORMAT = SeoulDateFormat("yyyy.MM.dd")
        /**
         * The pixel value is computed once, when the companion is initialized.
         */
        val DIVIDER_SIZE = DimensionUtils.dpToPx(8)
        val SECTION_SPACING = DimensionUtils.dpToPx(14)
    }

    /**
     * Handles the result code returned by the suspend-defence screen.
     */
    class SuspendDefenceResultCallback(
        private val activity: MyPassportInfoActivity,
        private val context: Context,
    ) : ActivityResultCallback<ActivityResult> {
        /**
         * Handles every result from the suspend-defence screen, whatever its code.
         */
        override fun onActivityResult(result: ActivityResult) {
            val viewModel = activity.viewModel
            // Reopens the for-result gate first, whatever the result code, so another
            // ShowSuspendSignal can launch again.
            activity.isEnableRequestActivityForResult.set(true)
            // A cancellation ends this screen and opens WelroLioActivity with a success message as
            // its start argument.
            if (result.resultCode == PassportSuspendDefenceActivity.ResultType.CANCEL_PASSPORT) {
                activity.finishWithTransition().asScene()
                activity.startActivity(
                        WelroLioActivity::class.java,
                        WelroLioActivity.StartArgs(
                                context.getString(R.string.passport_cancel_protect_cancel_success_snackbar)
                        )
                )
            } else if (result.resultCode == PassportSuspendDefenceActivity.ResultType.REFUND_PASSPORT) {
                // A refund follows the same finish-and-open path as cancellation, with a different
                // message.
                activity.finishWithTransition().asScene()
                activity.startActivity(
                        WelroLioActivity::class.java,
                        WelroLioActivity.StartArgs(
                                context.getString(R.string.passport_refund_alert_success_snackbar)
                        )
                )
            } else if (result.resultCode == PassportSuspendDefenceActivity.ResultType.MAINTAIN_PASSPORT) {
                // Keeping the plan gives a short toast and leaves this screen open.
                context.getString(R.string.passport_cancel_protect__sustain_complete_alert).toastShort()
            } else if (result.resultCode == PassportSuspendDefenceActivity.ResultType.MAINTAIN_PASSPORT_TRIAL) {
                // The trial and suspend outcomes push their messages into snackBarText, where the
                // snackbar stream bound in onCreate shows them. Any other result code only reopens
                // the gate.
                viewModel.snackBarText.onNext(context.getString(R.string.passport_freetrial_sustain_snackbar_text).asOptional())
            } else if (result.resultCode == PassportSuspendDefenceActivity.ResultType.SUSPEND_PASSPORT_TRIAL) {
                viewModel.snackBarText.onNext(context.getString(R.string.passport_freetrial_recurring_cancel_snackbar).asOptional())
            } else if (result.resultCode == PassportSuspendDefenceActivity.ResultType.SUSPEND_PASSPORT) {
                viewModel.snackBarText.onNext(context.getString(R.string.passport_cancel_request_snackbar).asOptional())
            }
        }
    }

    /**
     * Ignores its Unit input and always returns args for the passport notice URL.
     */
    object PassportNoticeArgsMapper : (Unit) -> WebViewActivity.StartArgs {
        override fun invoke(it: Unit): WebViewActivity.StartArgs = WebViewActivity.StartArgs(url = WebUrls.PASSPORT_NOTICE)
    }

    /**
     * Ignores its Unit input and always returns args for the call-center URL.
     */
    object CallCenterArgsMapper : (Unit) -> WebViewActivity.StartArgs {
        override fun invoke(it: Unit): WebViewActivity.StartArgs = WebViewActivity.StartArgs(url = WebUrls.PASSPORT_CALL_CENTER)
    }

    /**
     * Each inflater object below forwards straight to its generated binding's static inflate with
     * the same arguments.
     */
    object BenefitHeaderBindingInflater : (@JvmSuppressWildcards LayoutInflater, ViewGroup?, Boolean) -> ItemMyPassportBenefitHeaderBinding {
        override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemMyPassportBenefitHeaderBinding = ItemMyPassportBenefitHeaderBinding.inflate(layoutInflater, parent, attachToParent)
    }

    object BenefitSectionBindingInflater : (@JvmSuppressWildcards LayoutInflater, ViewGroup?, Boolean) -> ItemMyPassportBenefitSectionBinding {
        override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemMyPassportBenefitSectionBinding = ItemMyPassportBenefitSectionBinding.inflate(layoutInflater, parent, attachToParent)
    }

    object BenefitItemBindingInflater : (@JvmSuppressWildcards LayoutInflater, ViewGroup?, Boolean) -> ItemMyPassportBenefitItemBinding {
        override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemMyPassportBenefitItemBinding = ItemMyPassportBenefitItemBinding.inflate(layoutInflater, parent, attachToParent)
    }

    object BenefitMoreBindingInflater : (@JvmSuppressWildcards LayoutInflater, ViewGroup?, Boolean) -> ItemMyPassportBenefitMoreBinding {
        override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemMyPassportBenefitMoreBinding = ItemMyPassportBenefitMoreBinding.inflate(layoutInflater, parent, attachToParent)
    }

    object BenefitFooterBindingInflater : (@JvmSuppressWildcards LayoutInflater, ViewGroup?, Boolean) -> ItemMyPassportBenefitFooterBinding {
        override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemMyPassportBenefitFooterBinding = ItemMyPassportBenefitFooterBinding.inflate(layoutInflater, parent, attachToParent)
    }

    object AllBenefitBindingInflater : (@JvmSuppressWildcards LayoutInflater, ViewGroup?, Boolean) -> ItemMyPassportAllBenefitBinding {
        override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemMyPassportAllBenefitBinding = ItemMyPassportAllBenefitBinding.inflate(layoutInflater, parent, attachToParent)
    }

    /**
     * Activity-level form that takes only a LayoutInflater, matching the inflate reference given
     * to BindingSpec.
     */
    object ActivityBindingInflater : (@JvmSuppressWildcards LayoutInflater) -> ActivityMyPassportInfoBinding {
        override fun invoke(layoutInflater: LayoutInflater): ActivityMyPassportInfoBinding = ActivityMyPassportInfoBinding.inflate(layoutInflater)
    }

    /**
     * Predicate form of the type check used inline in the ShowSuspendSignal chain.
     */
    object ShowSuspendSignalFilter : Predicate<Any> {
        override fun test(it: Any): Boolean = it is MyPassportInfoViewModel.ShowSuspendSignal
    }

    /**
     * The matching cast; it throws ClassCastException for anything that ShowSuspendSignalFilter
     * would reject.
     */
    object ShowSuspendSignalCaster : Function<Any, MyPassportInfoViewModel.ShowSuspendSignal> {
        override fun apply(it: Any): MyPassportInfoViewModel.ShowSuspendSignal = it as MyPassportInfoViewModel.ShowSuspendSignal
    }

    /** Mappers **/
    class IsSubscriptionDefinedMapper : (Optional<SubscriptionState>) -> Boolean {
        /**
         * Returns true for a defined option and false for an empty one. The value read through
         * getOrThrow is discarded.
         */
        override fun invoke(option: Optional<SubscriptionState>): Boolean {
            return if (option.isDefined) {
                option.getOrThrow()
                true
            } else {
                false
            }
        }
    }

    /**
     * Unwraps with getOrThrow, so inputs should be checked non-empty first, as the
     * update-subscribe chain does before its own getOrThrow.
     */
    object OptionalUnwrapper : (Optional<*>) -> Any? {
        override fun invoke(it: Optional<*>): Any? = it.getOrThrow()
    }

    class SubscriptionStateOptionalMapper : (Optional<GetSubscriptionViewResult>) -> Optional<SubscriptionState> {
        /**
         * Maps the result to its subscription's state; the mapper returns null when subscription
         * is null.
         */
        override fun invoke(option: Optional<GetSubscriptionViewResult>): Optional<SubscriptionState> {
            return option.map(SubscriptionStateMapper())
        }

        class SubscriptionStateMapper : (GetSubscriptionViewResult) -> SubscriptionState? {
            override fun invoke(it: GetSubscriptionViewResult): SubscriptionState? {
                return it.subscription?.state
            }
        }
    }

    class SuspendStateOptionalMapper : (Optional<SubscriptionState>) -> Optional<SubscriptionState> {
        override fun invoke(option: Optional<SubscriptionState>): Optional<SubscriptionState> {
            return option.map(SuspendStateMapper())
        }

        class SuspendStateMapper : (SubscriptionState) -> SubscriptionState? {
            /**
             * The suspend check is tried before the resubscribe check. A state that allows both
             * yields RENEWAL_SUSPENDED, and one that allows neither yields null.
             */
            override fun invoke(it: SubscriptionState): SubscriptionState? {
                return when {
                    it.isSuspendAvailable        -> SubscriptionState.RENEWAL_SUSPENDED
                    it.isResubscribeAvailable    -> SubscriptionState.SUBSCRIBED
                    else                         -> null
                }
            }
        }
    }

    /**
     * Reads the state from the menus; the menu chain applies it through Optional.map and then
     * getOrNull.
     */
    object MenuSubscriptionStateMapper : (MyPassportInfoViewModel.Menus) -> SubscriptionState? {
        override fun invoke(it: MyPassportInfoViewModel.Menus): SubscriptionState? {
            return it.state
        }
    }
}

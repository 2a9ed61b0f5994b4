package kr.mellevo.socarapp4.feature.passport.info

import actions.ActivityAction
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseBindingActivity
import com.bumptech.glide.Glide
import app.device2.getColorCompat
import decoration.DividerBuilder
import jz.AppComponent
import app.dimension.DimensionUtils
import app.resources.ReleaseErrorHandler as DialogErrorFunctions
import app.resources.DebugErrorHandler as LogErrorFunctions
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
import launch.onStartActivityForResultNotFound
import launch.onStartActivityNotFound
import app.lifecycle7.untilLifecycle
import ui.recycler.BaseItemAdapter
import ui.recycler.BindingViewHolder
import ui.recycler.ViewTypeProvider
import request.afterRequestActivity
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

    @Inject
    lateinit var dialogErrorFunctions: DialogErrorFunctions

    @Inject
    lateinit var logErrorFunctions: LogErrorFunctions

    @Inject
    lateinit var viewModel: MyPassportInfoViewModel

    var cardListPopup: WeakReference<BottomSheetCardListPopup>? = null
    var passportInfoPopup: WeakReference<PassportInfoPopup>? = null

    private val suspendDefenceLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SuspendDefenceResultCallback(this, this),
    )

    private val adapter
        get() = binding.benefitRecyclerView.adapter as? BenefitAdapter
    private val benefitMoreAdapter
        get() = binding.containerPassportMoreBenefit.recyclerViewMoreBanner.adapter as? BenefitMoreAdapter

    override fun bindingSpec() = BindingSpec(ActivityMyPassportInfoBinding::inflate)

    fun bindMenuActions() {
        // Every stream in this screen follows one shape: errors go to the error functions and the
        // stream resumes, repeatWhen resubscribes after completion, and untilLifecycle ends it
        // with the activity. A single failed signal therefore never kills the binding for the rest
        // of the screen's life.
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
                val args = PassportSuspendDefenceActivity.StartArgs(
                    signal.subscriptionId,
                    signal.subscriptionView,
                    signal.isTrial,
                )
                // The launcher must be registered before the activity is started, so it is created
                // as a property and only captured here. Registering it inside the subscriber would
                // be too late.
                val launcher = suspendDefenceLauncher
                // Only one activity request may be in flight at a time.
                if (requester.isEnableRequestActivityForResult.compareAndSet(true, false)) {
                    try {
                        val intent = Intent(requester.context, PassportSuspendDefenceActivity::class.java)
                        val argsClass = PassportSuspendDefenceActivity.StartArgs::class
                        // The start args travel under a key made from the class name plus a
                        // suffix. qualifiedName is null for local or anonymous classes, so jvmName
                        // is the fallback and the key is never just the suffix.
                        requester.intentExtractor.putToStartIntent(
                            intent,
                            (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                            args,
                            PassportSuspendDefenceActivity.StartArgs::class,
                        )
                        launcher.launch(intent)
                    } catch (e: ActivityNotFoundException) {
                        onStartActivityForResultNotFound(e, requester, true)
                        // Rethrown after reporting so the subscriber's onError also sees the
                        // failure; the catch only adds the not-found handling.
                        throw e
                    }
                }
                // Runs whether or not the gate was won, so the request flag can be restored even
                // when this click was dropped as a duplicate.
                afterRequestActivity(requester)
            }

        // combineLatest emits nothing until both menus and the trial flag have produced a value,
        // so the button text stays unset until both are known.
        Flowables.combineLatest(viewModel.menus, viewModel.isTrialProduct())
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { (optionalMenus, isTrial) ->
                val state = optionalMenus.map(SubscriptionStateOfMenus).getOrNull()
                // The trial check must come before the plain suspend check. Otherwise a trial user
                // who can suspend would get the regular cancel text. Resubscribe is only offered
                // when suspend is not available.
                val text: CharSequence = if (isTrial && state.isSuspendAvailable()) {
                    context.getString(R.string.passport_freetrial_mypage_cancel_request_menu)
                } else if (state.isSuspendAvailable()) {
                    context.getString(R.string.passport_mypage_cancel_request_menu)
                } else if (state.isResubscribeAvailable()) {
                    context.getString(R.string.passport_mypage_re_register_request_menu)
                } else {
                    emptyString()
                }
                binding.containerPassportMenu.buttonUpdateSubscribe.text = text
                // An empty text means no action applies. The button and its divider are hidden
                // together so no stray divider is left.
                binding.containerPassportMenu.buttonUpdateSubscribe.setVisible(text.isNotEmpty())
                binding.containerPassportMenu.dividerUpdateSubscribe.setVisible(text.isNotEmpty())
                // The Tada sync entry and its divider are shown only for non-trial products.
                binding.containerPassportMenu.buttonTadaSync.setVisible(!isTrial)
                binding.containerPassportMenu.dividerTadaSync.setVisible(!isTrial)
            }

        binding.containerPassportMenu.buttonCallCenter
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .map { CallCenterWebViewArgs(it) }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { args ->
                AnalyticsEvent.Click(
                    eventData = binding.containerPassportMenu.buttonCallCenter.text.toString(),
                    screenName = "passport_setting",
                ).logAnalytics()
                val requester = activity
                // This uses isEnableRequestActivity, not the for-result flag, because the web view
                // is started without expecting a result. Only the first of several quick taps
                // opens a page.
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
                        onStartActivityNotFound(e, requester, true)
                        throw e
                    }
                }
                afterRequestActivity(requester)
            }

        // first() reads the subscription's current value once per click. Clicks made while no
        // subscription is loaded are dropped by the isEmpty filter, so getOrThrow below cannot
        // throw on an empty value.
        binding.containerPassportMenu.buttonUpdateSubscribe
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle { viewModel.subscription.first() }
            .map { option -> option.map(SubscriptionOfViewResult()) }
            .map { option -> option.map(StateOfSubscription()) }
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
                    eventData = binding.containerPassportMenu.buttonUpdateSubscribe.text.toString(),
                    screenName = "passport_setting",
                ).logAnalytics()
                viewModel.updateSubscription(state)
            }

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
                    eventData = binding.containerPassportMenu.buttonTadaSync.text.toString(),
                    screenName = "passport_setting",
                ).logAnalytics()
                viewModel.requestTadaSync()
            }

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
                    eventData = binding.containerPassportMenu.buttonPassportService.text.toString(),
                    screenName = "passport_setting",
                ).logAnalytics()
                // Unlike the web view buttons, this goes through requestActivity and needs no
                // args.
                activity.requestActivity(WelroLioActivity::class.java).asScene()
            }

        binding.containerPassportMenu.buttonPassportNotice
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .map { PassportNoticeWebViewArgs(it) }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { args ->
                AnalyticsEvent.Click(
                    eventData = binding.containerPassportMenu.buttonPassportNotice.text.toString(),
                    screenName = "passport_setting",
                ).logAnalytics()
                val requester = activity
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
                        onStartActivityNotFound(e, requester, true)
                        throw e
                    }
                }
                afterRequestActivity(requester)
            }
    }

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run first because it performs injection and inflates the binding,
        // and both viewModel and binding are used by every stream below.
        super.onCreate(savedInstanceState)
        viewModel.signals()
            .filter(IsFinishActivitySignal)
            .map(AsFinishActivitySignal)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .doOnTerminate(ActivityAction(this, 6))
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnFinishActivitySignal(this))

        // take(1) shows this dialog for at most the first matching signal per subscription. A
        // repeated signal is ignored, though an error that resumes the stream can resubscribe.
        viewModel.signals()
            .filter(IsShowTadaRefundDialogSignal)
            .map(AsShowTadaRefundDialogSignal)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnShowTadaRefundDialogSignal(this))

        viewModel.signals()
            .filter(IsShowTadaFailRetryDialogSignal)
            .map(AsShowTadaFailRetryDialogSignal)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnShowTadaFailRetryDialogSignal(this))

        // There is no filterActivityStable here, so this popup signal is delivered even while the
        // activity is not in a stable state.
        viewModel.signals()
            .filter(IsShowRefundConfirmPopupSignal)
            .map(AsShowRefundConfirmPopupSignal)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnShowRefundConfirmPopupSignal(this))

        viewModel.signals()
            .filter(IsShowSyncDeviceBottomSheetSignal)
            .map(AsShowSyncDeviceBottomSheetSignal)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnShowSyncDeviceBottomSheetSignal(this))

        viewModel.signals()
            .filter(IsShowRefundSignal)
            .map(AsShowRefundSignal)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnShowRefundSignal(this))

        viewModel.signals()
            .filter(IsTadaRefundPaymentFailedSignal)
            .map(AsTadaRefundPaymentFailedSignal)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnTadaRefundPaymentFailedSignal(this))

        // The mapper is built once and reused for every signal, rather than once per emission.
        val toReSubscribeWithTadaDialog = ToReSubscribeWithTadaDialog(this)
        viewModel.signals()
            .filter(IsShowReSubscribeWithTadaDialogSignal)
            .map(AsShowReSubscribeWithTadaDialogSignal)
            .map { toReSubscribeWithTadaDialog(it) }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnShowReSubscribeWithTadaDialog(this))

        // An empty text is skipped, so only real text reaches the snackbar, and getOrThrow cannot
        // fail after the filter.
        viewModel.snackBarText.flowable()
            .filter { !it.isEmpty }
            .map { it.getOrThrow() }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnSnackBarText(this))

        // The loading state is paired with whether the subscription is empty, so the loading view
        // can tell "still loading" apart from "loaded but nothing there". The work is done on io
        // and the result is delivered on main.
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
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnSubscriptionLoadingState(this))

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
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnPassportRetryClick(this))

        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnNavigationClick(this))

        // Each map step works inside the option, so an empty subscription passes through unchanged
        // as empty, and the banner handler gets an empty value instead of an error.
        viewModel.subscription.flowable()
            .map { option -> option.map(SubscriptionResultMapper()) }
            .map { option -> option.map(SubscriptionDetailMapper()) }
            .map { option -> option.map(SubscriptionBannerMapper()) }
            .map { option -> option.map(SubscriptionBannerTextMapper(this)) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnSubscriptionBanner(this))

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
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnPaymentFailClick(this))

        viewModel.adBanner
            .map { option -> option.map(AdBannerListMapper()) }
            .map { option -> option.map(AdBannerMapper()) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnAdBanner(this))

        viewModel.isTrialProduct()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnTrialProduct(this))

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
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnUserInfo(this))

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
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnSyncStateClick(this))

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
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnSyncTooltipCloseClick(this))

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
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnSyncInduceClick(this))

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
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnResubscribeClick(this))

        binding.containerPassportUser.dummyButtonCredit
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .map { MyCreditWebViewArgs(it) }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnMyCreditClick(this))

        // The adapter must be set before benefitItemHolder starts emitting, because the adapter
        // getter returns null until then.
        binding.benefitRecyclerView.adapter = BenefitAdapter()
        binding.benefitRecyclerView.layoutManager = LinearLayoutManager(context)
        // Item animations are off, so replacing the list does not cross-fade or flicker.
        binding.benefitRecyclerView.itemAnimator = null
        val recycledViewPool = binding.benefitRecyclerView.recycledViewPool
        // The pool limit is set per view type using each enum's own poolSize, so sections of
        // different types do not evict one another.
        ViewHolderType.values().forEach {
            recycledViewPool.setMaxRecycledViews(it.viewType, it.poolSize)
        }

        viewModel.benefitItemHolder
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnBenefitItemHolders(this))

        // The more-benefit list gets the same setup as the main list: its own adapter, no animator
        // and per-type pool limits.
        val recyclerViewMoreBanner = binding.containerPassportMoreBenefit.recyclerViewMoreBanner
        recyclerViewMoreBanner.adapter = BenefitMoreAdapter()
        recyclerViewMoreBanner.layoutManager = LinearLayoutManager(recyclerViewMoreBanner.context)
        recyclerViewMoreBanner.itemAnimator = null
        val moreBannerViewPool = recyclerViewMoreBanner.recycledViewPool
        BenefitMoreViewHolderType.values().forEach {
            moreBannerViewPool.setMaxRecycledViews(it.viewType, it.poolSize)
        }

        binding.containerPassportMoreBenefit.containerTadaBanner
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .map { TadaLinkWebViewArgs(it) }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnTadaBannerClick(this))

        viewModel.benefitMoreItemHolder
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnBenefitMoreItemHolders(this))

        // The more-benefit area is hidden only when the list is empty and the product is a trial.
        // For example, an empty list and trial = true gives hidden; an empty list and trial =
        // false gives shown.
        Flowables.combineLatest(viewModel.benefitMoreItemHolder, viewModel.isTrialProduct())
            .map { (benefitMoreItems, isTrial) -> benefitMoreItems.isNotEmpty() || !isTrial }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnMoreBenefitVisibility(this))

        // The underline is applied in code because the string resource holds plain text.
        binding.containerPassportPayment.buttonChangeCard.text =
            context.getString(R.string.passport_mypage_payment_card_change_button).spanUnderLine()

        viewModel.signals()
            .filter(IsShowCardListSignal)
            .map(AsShowCardListSignal)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnShowCardListSignal(this))

        viewModel.signals()
            .filter(IsPaymentFailBannerVisibilitySignal)
            .map(AsPaymentFailBannerVisibilitySignal)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnPaymentFailBannerVisibilitySignal(this))

        viewModel.signals()
            .filter(IsOpenPaymentFailPopupSignal)
            .map(AsOpenPaymentFailPopupSignal)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnOpenPaymentFailPopupSignal(this))

        // take(1) lets only the first payment snackbar through for this subscription.
        viewModel.signals()
            .filter(IsPaymentSnackbarSignal)
            .map(AsPaymentSnackbarSignal)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnPaymentSnackbarSignal(this))

        viewModel.signals()
            .filter(IsShowTadaConnectPopupSignal)
            .map(AsShowTadaConnectPopupSignal)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnShowTadaConnectPopupSignal(this))

        Flowables.combineLatest(viewModel.paymentInfo, viewModel.isTrialProduct())
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnPaymentInfo(this))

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
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnPaymentHistoryClick(this))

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
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnRefundClick(this))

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
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnPaymentRetryClick(this))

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
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OnChangeCardClick(this))

        // The menu streams are bound last, after every view and adapter above is in place.
        bindMenuActions()
        // The back key goes to the same finish handling as the finish signal.
        bindBackKey(FinishActivityKey(this))
    }

    /**
     * The context module gets a lambda so the activity is read when the graph asks for it.
     * MyPassportInfoModule receives the saved bundle for restoring state.
     */
    override fun onInject(appComponent: AppComponent, bundle: Bundle?) {
        appComponent
            .plus(ActivityContextModule { activity })
            .plus(MyPassportInfoModule(activity, bundle))
            .inject(this)
    }

    /**
     * Both view events are logged on every resume, so returning from another screen counts as a
     * new view.
     */
    override fun onResume() {
        super.onResume()

        AnalyticsEvent.View(
            screenName = "passport_setting",
        ).logAnalytics()

        AnalyticsEvent.View(
            eventComponent = "banner",
            screenName = "passport_setting",
            viewData = "https://app.ridelink.example/passport-banner",
        ).logAnalytics()

        // The subscription and ad banners are fetched again on every resume, so changes made on
        // other screens show up when the user comes back.
        viewModel.getSubscription()
        viewModel.getMoreAdBanner()
    }

    inner class BenefitAdapter : BaseItemAdapter<MyPassportInfoViewModel.ItemHolder>() {

        override fun getItemViewType(position: Int): Int {
            // The view type is the enum ordinal, and onInstantiateViewHolder turns it back into
            // the enum with values()[viewType]. Both sides must use the same enum, and a new
            // ItemHolder subtype needs a branch in both whens.
            return when (getItem(position)) {
                is MyPassportInfoViewModel.ItemHolder.BenefitSectionHeader -> ViewHolderType.BENEFIT_HEADER
                is MyPassportInfoViewModel.ItemHolder.Benefit -> ViewHolderType.BENEFIT_SECTION
                is MyPassportInfoViewModel.ItemHolder.BenefitFooter -> ViewHolderType.BENEFIT_FOOTER
                is MyPassportInfoViewModel.ItemHolder.AllBenefit -> ViewHolderType.ALL_BENEFIT
            }.ordinal
        }

        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BindingViewHolder<MyPassportInfoViewModel.ItemHolder, *, *> {
            // viewType can only be an ordinal produced by getItemViewType, so the index is always
            // in range.
            return when (ViewHolderType.values()[viewType]) {
                ViewHolderType.BENEFIT_HEADER -> BenefitHeaderViewHolder(parent)
                ViewHolderType.BENEFIT_SECTION -> BenefitSectionViewHolder(parent)
                ViewHolderType.BENEFIT_FOOTER -> BenefitFooterViewHolder(parent)
                ViewHolderType.ALL_BENEFIT -> AllBenefitViewHolder(parent)
            }
        }
    }

    inner class AllBenefitViewHolder(
        parent: ViewGroup,
    ) : BindingViewHolder<MyPassportInfoViewModel.ItemHolder, MyPassportInfoViewModel.ItemHolder.AllBenefit, ItemMyPassportAllBenefitBinding>(
        parent,
        ItemMyPassportAllBenefitBinding::inflate,
    ) {

        /**
         * The click stream is tied to this holder's lifecycle (untilLifecycle(this)), so a
         * recycled holder does not keep the old item's subscription alive.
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
                    onNext = OnAllBenefitClick(this, this@MyPassportInfoActivity),
                )
        }
    }

    inner class BenefitFooterViewHolder(
        parent: ViewGroup,
    ) : BindingViewHolder<MyPassportInfoViewModel.ItemHolder, MyPassportInfoViewModel.ItemHolder.BenefitFooter, ItemMyPassportBenefitFooterBinding>(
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
         * subTitle may be null. In that case the text is empty, and the subtitle and its divider
         * are hidden together.
         */
        override fun onBind(item: MyPassportInfoViewModel.ItemHolder.BenefitSectionHeader, position: Int) {
            binding.titleBenefit.text = item.benefitSectionView.title
            binding.subTitleBenefit.text = item.benefitSectionView.subTitle?.value
            binding.subTitleBenefit.setVisible(binding.subTitleBenefit.text.isNotEmpty())
            binding.divider.setVisible(binding.subTitleBenefit.text.isNotEmpty())
            // The factory is built from this bound item, so a click always opens the details of
            // the item bound at that moment.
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
                    onNext = OnBenefitDetailClick(item, this@MyPassportInfoActivity),
                )
        }
    }

    inner class BenefitItemAdapter : BaseItemAdapter<MyPassportInfoViewModel.BenefitItemHolder>() {

        /**
         * There is only one type, so every position reports ordinal 0.
         */
        override fun getItemViewType(position: Int): Int = BenefitViewHolderType.BENEFIT_ITEM.ordinal

        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BindingViewHolder<MyPassportInfoViewModel.BenefitItemHolder, *, *> {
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

        override fun onBind(item: MyPassportInfoViewModel.BenefitItemHolder.BenefitItem, position: Int) {
            with(binding) {
                titleBenefit.text = item.item.title
                titleBenefit.setTextColor(
                    if (item.item.isApplied) {
                        // Applied benefits are drawn in the primary color and the others in the
                        // tertiary color.
                        context.getColorCompat(R.color.primary)
                    } else {
                        context.getColorCompat(R.color.tertiary)
                    }
                )
                // A subtitle is shown as "/ value", for example "/ 3 times". With no subtitle the
                // text is empty and the view is hidden, so no bare "/" appears.
                contentBenefit.text = item.item.subTitle?.value?.let { "/ $it" }.orEmpty()
                contentBenefit.setVisible(contentBenefit.text.isNotEmpty())
                // A missing tag gives an empty badge, which is then hidden.
                badgeBenefit.text = item.item.tag?.value.orEmpty()
                badgeBenefit.setVisible(badgeBenefit.text.isNotEmpty())
            }
        }
    }

    inner class BenefitMoreAdapter : BaseItemAdapter<MyPassportInfoViewModel.BenefitMoreItemHolder>() {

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

        override fun onBind(item: MyPassportInfoViewModel.BenefitMoreItemHolder.BenefitMoreItem, position: Int) {
            val bannerAd = item.item
            val texts = bannerAd.texts
            // A banner without a header or text entry shows an empty line instead of failing.
            binding.titleMoreBanner.text = texts.getBannerText(BannerText.Type.HEADER).orEmpty()
            binding.subtitleMoreBanner.text = texts.getBannerText(BannerText.Type.TEXT).orEmpty()
            // Glide is bound to the activity, so a load still pending when the activity is
            // destroyed is cancelled.
            Glide.with(this@MyPassportInfoActivity).load(bannerAd.imageUrl).into(binding.imageMoreBanner)

            // This is logged on every bind, so scrolling a banner back into view logs it again.
            AnalyticsEvent.View(
                contentsId = bannerAd.id,
                eventComponent = "banner",
                screenName = "passport_setting",
                viewData = bannerAd.link,
            ).logAnalytics()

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
                    onNext = OnMoreBannerClick(bannerAd, this@MyPassportInfoActivity),
                )
        }
    }

    enum class BenefitMoreViewHolderType : ViewTypeProvider {
        BENEFIT_MORE_ITEM,
    }

    inner class BenefitSectionViewHolder(
        parent: ViewGroup,
    ) : BindingViewHolder<MyPassportInfoViewModel.ItemHolder, MyPassportInfoViewModel.ItemHolder.Benefit, ItemMyPassportBenefitSectionBinding>(
        parent,
        ItemMyPassportBenefitSectionBinding::inflate,
    ) {

        override fun onBind(item: MyPassportInfoViewModel.ItemHolder.Benefit, position: Int) {
            // The last section has no trailing divider.
            binding.divider.setVisible(!item.isLast)
            Glide.with(this@MyPassportInfoActivity)
                .load(item.icon)
                .fitCenter()
                .into(binding.iconBenefit)
            // The nested adapter is created in onCreate, so it already exists when the holder is
            // bound. A safe cast is used instead of a hard one.
            val adapter = binding.benefitDetailRecyclerView.adapter as? BenefitItemAdapter
            adapter?.submitList(item.benefitItems)
        }

        /**
         * Setup of the nested list happens once per holder, not on every bind. Adding the
         * decoration in onBind would stack a new divider on each rebind.
         */
        override fun onCreate() {
            super.onCreate()
            binding.benefitDetailRecyclerView.adapter = BenefitItemAdapter()
            binding.benefitDetailRecyclerView.layoutManager = LinearLayoutManager(context)
            // Color 0 is fully transparent ARGB, so this divider only adds DIVIDER_SIZE of empty
            // space between benefit items.
            binding.benefitDetailRecyclerView.addItemDecoration(
                DividerBuilder.Builder(context)
                    .size(DIVIDER_SIZE)
                    .color(0)
                    .build()
            )
            binding.benefitDetailRecyclerView.itemAnimator = null
            val recycledViewPool = binding.benefitDetailRecyclerView.recycledViewPool
            BenefitViewHolderType.values().forEach {
                recycledViewPool.setMaxRecycledViews(it.viewType, it.poolSize)
            }
        }
    }

    enum class BenefitViewHolderType : ViewTypeProvider {
        BENEFIT_ITEM,
    }

    enum class ViewHolderType : ViewTypeProvider {
        BENEFIT_HEADER,
        BENEFIT_SECTION,
        BENEFIT_FOOTER,
        ALL_BENEFIT,
    }

    companion object {
        /**
         * The formats are fixed to the Seoul time zone, so dates read the same whatever the device
         * zone is. The short form uses a two-digit year, the long form a four-digit year.
         */
        val SHORT_DATE_FORMAT = SeoulDateFormat("yy.MM.dd")
        val DATE_FORMAT = SeoulDateFormat("yyyy.MM.dd")
        /**
         * dpToPx is evaluated once, when the companion is first used. 8 dp comes out as 16 px at a
         * density of 2.0 and 24 px at 3.0.
         */
        val DIVIDER_SIZE = DimensionUtils.dpToPx(8)
        val SECTION_SPACING = DimensionUtils.dpToPx(14)
    }
}

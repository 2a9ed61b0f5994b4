package kr.mellevo.socarapp4.feature.passport.info

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import app.dialog.BaseActivity
import app.web.WebUrls
import io.reactivex.functions.Function as o_2
import io.reactivex.functions.Predicate as q_2
import app.recyclerview.animation.toastShort
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.subscription.GetSubscriptionViewResult
import kr.mellevo.protocol.server.subscription.SubscriptionState
import kr.mellevo.protocol.server.subscription.isResubscribeAvailable
import kr.mellevo.protocol.server.subscription.isSuspendAvailable
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity
import kr.mellevo.socarapp4.feature.passport.suspend.defence.PassportSuspendDefenceActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityMyPassportInfoBinding
import mellevo.Mellevo.databinding.ItemMyPassportAllBenefitBinding
import mellevo.Mellevo.databinding.ItemMyPassportBenefitFooterBinding
import mellevo.Mellevo.databinding.ItemMyPassportBenefitHeaderBinding
import mellevo.Mellevo.databinding.ItemMyPassportBenefitItemBinding
import mellevo.Mellevo.databinding.ItemMyPassportBenefitMoreBinding
import mellevo.Mellevo.databinding.ItemMyPassportBenefitSectionBinding

class MyPassportInfoActivity : BaseActivity<ActivityMyPassportInfoBinding, MyPassportInfoViewModel, MyPassportInfoViewModel.StartArgs, StateBundle.Empty>(Companion) {

    /**
     * The screen takes no start or state arguments; the view model gets the fixed default
     * StartArgs.
     */
    companion object : VBCreator<MyPassportInfoActivity> by vb(
        vbInflater = ActivityBindingInflater,
        vbStartArgs = vbNoneStartArgs(),
        vbStateArgs = vbNoneStateArgs(),
        vbVMCreator = vbVM(defaultArg = MyPassportInfoViewModel.StartArgs),
    )

    /**
     * Both web starters open WebViewActivity but map to different pages through their args
     * mappers.
     */
    private val userManualKtActivityStarter = activityStarter<WebViewActivity>(VBActStarterSource.By.Activity, PassportNoticeArgsMapper)
    private val callCenterActivityStarter = activityStarter<WebViewActivity>(VBActStarterSource.By.Activity, CallCenterArgsMapper)
    private val passportSuspendDefenceActivityStarter = activityStarter<PassportSuspendDefenceActivity>(VBActStarterSource.By.Activity)

    override var animationStyle = ActivityAnimationStyle.SLIDE
    /**
     * Marks this screen as receiving results, which onActivityResult below depends on.
     */
    override val isResultContainer: Boolean = true

    /**
     * Lazy because viewModel is not available when the property is initialised; built on first use
     * in onBaseInit.
     */
    private val benefitInfoAdapter: BenefitInfoAdapter by lazy { BenefitInfoAdapter(viewModel.eventHandler, subscriptionType = null, viewModel.screenId) }


    override fun onBaseInit(savedInstanceState: Bundle?) {
        binding.recyclerViewList.adapter = benefitInfoAdapter
        // No item animator, so items that are rebound in place do not flash when the lists are
        // refreshed.
        binding.recyclerViewList.itemAnimator = null

        binding.appBarVipPassportMyList.isRightMenuVisible = { true }

        viewModel.callbackTrackEventInfo = { benefitMyBenefitInfoDomainModel ->
            eventHandler.trackMyBenefitBenefitInfoBtn(benefitMyBenefitInfoDomainModel = benefitMyBenefitInfoDomainModel)
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, including the return from the suspend-defence or web screens,
        // so the data reflects changes made there.
        viewModel.eventHandler.refreshMyPassportInfo()
    }

    override fun onBaseLoadEventHandler(baseTracker: BaseTracker?): VMEventHandler<MyPassportInfoViewModel> =
        MyPassportInfoEventHandler(viewModel, analytics, networkStatusNotifier)

    override fun onBaseLoadIntent(startIntent: Intent?) {
    }

    override fun onBaseLoadLazyFooterProperties(action: kotlin.Unit.() -> kotlin.Unit) {
    }

    override fun onBaseLoadLazyFooterAdapter(action: kotlin.Unit.() -> kotlin.Unit) {
    }

    override fun onSubscribe() {
        // Subscribed before the stream handlers below and tied to this screen's lifetime, so the
        // request is dropped when the screen is disposed.
        viewModel.queryGetSubscriptionViewFirst(Unit).disposedBy(this)

        with(viewModel) {
            getSubscriptionBody.subscribe {
                updateMenuState(userSubscriptionState = it)
            }.disposedBy(this@MyPassportInfoActivity)

            getMyBenefitInfo.subscribe {
                // runCatching keeps a throwing update from reaching the subscriber and ending the
                // stream; the failure is dropped without notice.
                it.runCatching(viewModel::updateMyBenefitItems)
            }.disposedBy(this@MyPassportInfoActivity)

            getProductAllBenefit.subscribe {
                it.runCatching(viewModel::updateBenefitProduct)
            }.disposedBy(this@MyPassportInfoActivity)

            getRecommendBenefitUseCaseBody.subscribe {
                it.runCatching(viewModel::updateRecommendBenefits)
            }.disposedBy(this@MyPassportInfoActivity)

            tapPassport.subscribe {
                viewModel.eventHandler.goCallPassport(
                        suspendedType = if (updateSuspendedType()) 3 else 4
                )
            }.disposedBy(this@MyPassportInfoActivity)

            tapBillInfo.subscribe {
                viewModel.eventHandler.goCallBillInfoToPassport(
                        suspendedType = if (updateSuspendedType()) 3 else 4
                )
            }.disposedBy(this@MyPassportInfoActivity)

            tapChangeCard.subscribe {
                viewModel.eventHandler.goCallChangeCard(
                        billAuthMethod = billAuthMethod,
                        isInApplication = isInApplication,
                        suspendedType = if (updateSuspendedType()) 3 else 4
                )
            }.disposedBy(this@MyPassportInfoActivity)

            requestPatchCardNumberUseCaseBody.subscribe {
                showSnackBar(text = getString(R.string.passport_topup_changecard_complete_alert))
            }.disposedBy(this@MyPassportInfoActivity)

            tapInfoNotice.subscribe {
                viewModel.eventHandler.goCallInfoNoticeToPassport()
            }.disposedBy(this@MyPassportInfoActivity)

            tapEmail.subscribe {
                viewModel.eventHandler.goCallVipPassportCallCenter(
                        subscriptionTypeCode = subscriptionType,
                        subscriptionStateCode = subscriptionState,
                        suspendedType = if (updateSuspendedType()) 3 else 4
                )
            }.disposedBy(this@MyPassportInfoActivity)

            snackBarText.subscribe {
                toast(it)
            }.disposedBy(this@MyPassportInfoActivity)
            // The signal stream carries untyped values; only ShowSuspendSignal instances pass the
            // filter, so the cast after it cannot fail.
            showSuspendSignal.filter(ShowSuspendSignalFilter).map(ShowSuspendSignalCaster).subscribe {
                passportSuspendDefenceActivityStarter.startActivity(
                        PassportSuspendDefenceActivity.StartArgs(
                                subscriptionStatus = SubscriptionStatus.SUBSCRIPTION_EVENT_SUSPEND.status)
                )
            }.disposedBy(this@MyPassportInfoActivity)
        }
    }

    override fun onChangeState() {

    }

    // Handles the result code returned by the suspend-defence screen.
    override fun onActivityResult(result: ActivityResult) {
        // Re-arms result requests before branching, so every result code, including one matched by
        // no branch, leaves this screen able to start another screen for a result.
        activity.isEnableRequestActivityForResult.set(true)
        // Codes matched by no branch fall through with no message and the screen stays open.
        if (result.resultCode == PassportSuspendDefenceActivity.CANCEL_PASSPORT) {
            // Cancel and refund both close this screen and open the guide screen with a success
            // message; the two other paths report in place.
            activity.finishWithTransition().asScene()
            activity.startActivity<WelroLioActivity, WelroLioActivity.StartArgs>(
                    WelroLioActivity.StartArgs(
                            context.getString(R.string.passport_cancel_protect_cancel_success_snackbar)
                    )
            )
        } else if (result.resultCode == PassportSuspendDefenceActivity.REFUND_PASSPORT) {
            activity.finishWithTransition().asScene()
            activity.startActivity<WelroLioActivity, WelroLioActivity.StartArgs>(
                    WelroLioActivity.StartArgs(
                            context.getString(R.string.passport_refund_alert_success_snackbar)
                    )
            )
        } else if (result.resultCode == PassportSuspendDefenceActivity.MAINTAIN_PASSPORT) {
            // Unlike the other in-place outcomes, this one shows a toast directly instead of going
            // through snackBarText.
            toastShort(context.getString(R.string.passport_cancel_protect__sustain_complete_alert))
        } else if (result.resultCode == PassportSuspendDefenceActivity.MAINTAIN_PASSPORT_TRIAL) {
            viewModel.snackBarText.onNext(context.getString(R.string.passport_freetrial_sustain_snackbar_text).asOptional())
        } else if (result.resultCode == PassportSuspendDefenceActivity.SUSPEND_PASSPORT_TRIAL) {
            viewModel.snackBarText.onNext(context.getString(R.string.passport_freetrial_recurring_cancel_snackbar).asOptional())
        } else if (result.resultCode == PassportSuspendDefenceActivity.SUSPEND_PASSPORT) {
            viewModel.snackBarText.onNext(context.getString(R.string.passport_cancel_request_snackbar).asOptional())
        }
    }

    override fun onBaseClearEventHandler() {
    }

    /**
     * Ignores its Unit argument and always opens the passport notice page.
     */
    object PassportNoticeArgsMapper : kotlin.jvm.functions.Function1<Unit, WebViewActivity.StartArgs> {
        override fun invoke(it: Unit): WebViewActivity.StartArgs = WebViewActivity.StartArgs(url = WebUrls.PASSPORT_NOTICE)
    }

    /**
     * Ignores its Unit argument and always opens the passport call-centre page.
     */
    object CallCenterArgsMapper : kotlin.jvm.functions.Function1<Unit, WebViewActivity.StartArgs> {
        override fun invoke(it: Unit): WebViewActivity.StartArgs = WebViewActivity.StartArgs(url = WebUrls.PASSPORT_CALL_CENTER)
    }

    /**
     * Each inflater below adapts a generated binding's inflate to a function object for the
     * adapter; attachToParent is passed through unchanged.
     */
    object BenefitHeaderBindingInflater : kotlin.jvm.functions.Function3<@JvmSuppressWildcards LayoutInflater, ViewGroup?, Boolean, ItemMyPassportBenefitHeaderBinding> {
        override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemMyPassportBenefitHeaderBinding = ItemMyPassportBenefitHeaderBinding.inflate(layoutInflater, parent, attachToParent)
    }

    object BenefitSectionBindingInflater : kotlin.jvm.functions.Function3<@JvmSuppressWildcards LayoutInflater, ViewGroup?, Boolean, ItemMyPassportBenefitSectionBinding> {
        override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemMyPassportBenefitSectionBinding = ItemMyPassportBenefitSectionBinding.inflate(layoutInflater, parent, attachToParent)
    }

    object BenefitItemBindingInflater : kotlin.jvm.functions.Function3<@JvmSuppressWildcards LayoutInflater, ViewGroup?, Boolean, ItemMyPassportBenefitItemBinding> {
        override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemMyPassportBenefitItemBinding = ItemMyPassportBenefitItemBinding.inflate(layoutInflater, parent, attachToParent)
    }

    object BenefitMoreBindingInflater : kotlin.jvm.functions.Function3<@JvmSuppressWildcards LayoutInflater, ViewGroup?, Boolean, ItemMyPassportBenefitMoreBinding> {
        override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemMyPassportBenefitMoreBinding = ItemMyPassportBenefitMoreBinding.inflate(layoutInflater, parent, attachToParent)
    }

    object BenefitFooterBindingInflater : kotlin.jvm.functions.Function3<@JvmSuppressWildcards LayoutInflater, ViewGroup?, Boolean, ItemMyPassportBenefitFooterBinding> {
        override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemMyPassportBenefitFooterBinding = ItemMyPassportBenefitFooterBinding.inflate(layoutInflater, parent, attachToParent)
    }

    object AllBenefitBindingInflater : kotlin.jvm.functions.Function3<@JvmSuppressWildcards LayoutInflater, ViewGroup?, Boolean, ItemMyPassportAllBenefitBinding> {
        override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemMyPassportAllBenefitBinding = ItemMyPassportAllBenefitBinding.inflate(layoutInflater, parent, attachToParent)
    }

    /**
     * Root binding inflater handed to the companion's vb creator.
     */
    object ActivityBindingInflater : kotlin.jvm.functions.Function1<@JvmSuppressWildcards LayoutInflater, ActivityMyPassportInfoBinding> {
        override fun invoke(layoutInflater: LayoutInflater): ActivityMyPassportInfoBinding = ActivityMyPassportInfoBinding.inflate(layoutInflater)
    }

    /**
     * Predicate for the suspend-signal stream; its pair is ShowSuspendSignalCaster, which must
     * only see values this accepts.
     */
    object ShowSuspendSignalFilter : q_2<Any> {
        override fun test(it: Any): Boolean = it is MyPassportInfoViewModel.ShowSuspendSignal
    }

    /**
     * Cast is unchecked on its own; it relies on ShowSuspendSignalFilter running first.
     */
    object ShowSuspendSignalCaster : o_2<Any, MyPassportInfoViewModel.ShowSuspendSignal> {
        override fun apply(it: Any): MyPassportInfoViewModel.ShowSuspendSignal = it as MyPassportInfoViewModel.ShowSuspendSignal
    }

    /** Mappers **/
    class IsSubscriptionDefinedMapper : kotlin.jvm.functions.Function1<Optional<SubscriptionState>, Boolean> {
        override fun invoke(option: Optional<SubscriptionState>): Boolean {
            return if (option.isDefined) {
                // getOrThrow is called only after isDefined is true, so it cannot throw here; its
                // result is discarded.
                option.getOrThrow()
                true
            } else {
                false
            }
        }
    }

    object OptionalUnwrapper : kotlin.jvm.functions.Function1<Optional<*>, Any?> {
        /**
         * Throws on an empty Optional, so callers must filter out empty values first.
         */
        override fun invoke(it: Optional<*>): Any? = it.getOrThrow()
    }

    class SubscriptionStateOptionalMapper : kotlin.jvm.functions.Function1<Optional<GetSubscriptionViewResult>, Optional<SubscriptionState>> {
        /**
         * An empty input stays empty; a result whose subscription is null also maps to empty,
         * since the inner mapper returns null.
         */
        override fun invoke(option: Optional<GetSubscriptionViewResult>): Optional<SubscriptionState> {
            return option.map(SubscriptionStateMapper())
        }

        class SubscriptionStateMapper : kotlin.jvm.functions.Function1<GetSubscriptionViewResult, SubscriptionState?> {
            /**
             * Null when there is no subscription at all.
             */
            override fun invoke(it: GetSubscriptionViewResult): SubscriptionState? {
                return it.subscription?.state
            }
        }
    }

    class SuspendStateOptionalMapper : kotlin.jvm.functions.Function1<Optional<SubscriptionState>, Optional<SubscriptionState>> {
        /**
         * Empty in, empty out; a state that can neither be suspended nor resubscribed also becomes
         * empty through the null branch.
         */
        override fun invoke(option: Optional<SubscriptionState>): Optional<SubscriptionState> {
            return option.map(SuspendStateMapper())
        }

        class SuspendStateMapper : kotlin.jvm.functions.Function1<SubscriptionState, SubscriptionState?> {
            override fun invoke(it: SubscriptionState): SubscriptionState? {
                // Order matters: a state that allows both suspend and resubscribe maps to
                // RENEWAL_SUSPENDED, because the suspend check runs first.
                return when {
                    it.isSuspendAvailable        -> SubscriptionState.RENEWAL_SUSPENDED
                    it.isResubscribeAvailable    -> SubscriptionState.SUBSCRIBED
                    else                         -> null
                }
            }
        }
    }

    object MenuSubscriptionStateMapper : kotlin.jvm.functions.Function1<MyPassportInfoViewModel.Menus, SubscriptionState> {
        override fun invoke(it: MyPassportInfoViewModel.Menus): SubscriptionState {
            return it.subscriptionState
        }
    }
}

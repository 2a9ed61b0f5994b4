/*
 * Shows a confirmation screen for stopping a membership subscription, with choices to keep it,
 * suspend or cancel it, or get a refund. onInject builds the view model, and onProvide seeds its
 * subscriptionView and isTrialProduct subjects from the StartArgs carried in the launch intent.
 * onCreate then binds every label and button to those two values and to the view model's signal
 * stream. Clicks either finish the screen or call suspend or refund on the view model, whose later
 * signals go to result actions. The result starts as canceled, and onResume logs an analytics view
 * event.
 */
package kr.mellevo.socarapp4.feature.passport.suspend

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.optional.getOrFalse
import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import app.dialog.BaseBindingActivity
import app.fileops.logError
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.rxview.clicks
import app.state.ResultCodes
import app.state.StartIntentKeys
import app.ui.extensions.throttleUi
import app.uri.SeoulDateFormat
import com.squareup.moshi.JsonClass
import di.passport.CancelButtonBinder
import di.passport.CancelButtonTextMapper
import di.passport.PassportErrorFunctionsModule
import di.passport.PassportSuspendViewModelProvider
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.subscription.SubscriptionView
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.passport.info.RefundPopupBottomSheet
import rx.single.catchErrorFunctions
import rx.single.mapDefined
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import mellevo.Mellevo.databinding.ActivityPassportPaymentSuspendBinding
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName

class PassportSuspendActivity : BaseBindingActivity<ActivityPassportPaymentSuspendBinding>() {

    /**
     * Result codes this screen can finish with, each taken from ResultCodes.next() in declaration
     * order; RESULT_CANCELED is also read from this object.
     */
    object SuspendAction : ResultCodes() {
        val MAINTAIN = next()
        val REFUND = next()
        val SUSPEND = next()
        val MAINTAIN_TRIAL = next()
        val SUSPEND_TRIAL = next()
    }

    /**
     * Launch arguments, serialized through a Moshi-generated adapter. onProvide reads them from
     * the intent under the qualified class name plus a suffix, for example
     * "kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity.StartArgs<start-intent-args>".
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(val subscription: SubscriptionView, val isTrial: Boolean) : StartIntentKeys

    /**
     * Set during onInject; onCreate and onResume read it, so injection must happen before either
     * runs, or lateinit access throws.
     */
    @Inject
    lateinit var viewModel: SuspendViewModel

    /**
     * Used to catch and log errors in data streams so that the stream can resume.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Used to catch errors in click streams, and as the final onError handler of every
     * subscription.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Holds the last refund info popup shown, overwritten on each click; being weak, it does not
     * keep a dismissed sheet from being collected.
     */
    var passportInfoRef: WeakReference<RefundPopupBottomSheet>? = null

    companion object {
        /**
         * Kept in the companion so that all instances share one formatter; the pattern gives year,
         * unpadded month and unpadded day with Korean unit suffixes.
         */
        val dateFormat = SeoulDateFormat("yyyy년 M월 d일")
    }

    /**
     * Inflates the screen's view binding, which onCreate reads through binding.
     */
    override fun createBinding() = BindingFactory(ActivityPassportPaymentSuspendBinding::inflate)

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set first so that every exit path that does not set another code reports a cancel.
        activity.setResult(SuspendAction.RESULT_CANCELED)

        // Drives the progress indicator: a blocking state shows it with its spec, and any other
        // state hides it. doOnTerminate hides it again if the stream ends, so the indicator is not
        // left on screen.
        viewModel.signals()
            .filter { it is BaseViewModel.LoadingState }
            .map { it as BaseViewModel.LoadingState }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .doOnTerminate { hideProgress() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                if (it.toBlock) showProgress(it.spec) else hideProgress()
            })

        // take(1) means only the first EmptySignal reaches CancelResultAction; later ones are
        // ignored for the life of this subscription.
        viewModel.signals()
            .filter { it is BaseViewModel.EmptySignal }
            .map { it as BaseViewModel.EmptySignal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CancelResultAction(this))

        // Toolbar navigation goes through onBackPressed, so it follows the same back handling as
        // the device back key.
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { activity.onBackPressed() })

        // The title depends only on the trial flag, and it is updated again whenever the flag
        // changes.
        viewModel.isTrialProduct.flowable()
            .map {
                // true gives the wording for cancelling a membership in use, and false the wording
                // for stopping the membership.
                if (it) {
                    "이용중인 멤버십을 취소하시겠어요?"
                } else {
                    "멤버십을 중단하시겠어요?"
                }
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { text -> binding.titlePassportSuspend.text = text })

        // combineLatest emits only once both subjects hold a value, and then again when either one
        // changes. The date falls back to the literal "다음 결제일" when the subscription is absent or
        // has no nextPaymentAt. For example, with isTrial false and no date, the body ends with
        // "<b>다음 결제일</b> 만료 시점까지입니다."
        Flowables.combineLatest(viewModel.subscriptionView.flowable(), viewModel.isTrialProduct.flowable())
            .map { (subscriptionView, isTrial) ->
                val nextPaymentDate = subscriptionView.getOrNull()?.nextPaymentAt?.let { dateFormat.format(it.value) }
                    ?: "다음 결제일"

                // The messages contain br and b tags, so the next map parses them with HtmlCompat
                // in legacy mode instead of showing the raw markup.
                when (isTrial) {
                    true -> "이로써 '트라이얼 멤버십'의 체험 기간이 종료되고,<br/><b>$nextPaymentDate</b> 부터는 멤버십 정규 요금이 결제됩니다."
                    false -> "멤버십 이용 기간은 이용권 유효 기간인<br/><b>$nextPaymentDate</b> 만료 시점까지입니다."
                }
            }
            .map { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { text -> binding.contentPassportSuspend.text = text })

        // Each SuspendSignal goes through a Single built by TrialProductQuery before
        // SuspendResultAction runs on the main thread. Because flatMapSingle is used, queries for
        // signals that arrive close together can overlap.
        viewModel.signals()
            .filter { it is SuspendViewModel.SuspendSignal }
            .map { it as SuspendViewModel.SuspendSignal }
            .filterActivityStable()
            .flatMapSingle(TrialProductQuery(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = SuspendResultAction(this))

        // The view model sends RefundSignal only after its refund request succeeded; the screen
        // then finishes with REFUND. A failed request sends no signal.
        viewModel.signals()
            .filter { it is SuspendViewModel.RefundSignal }
            .map { it as SuspendViewModel.RefundSignal }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RefundResultAction(this))

        // Label of the suspend button: immediate cancellation for a trial, and termination after
        // the period ends otherwise.
        viewModel.isTrialProduct.flowable()
            .map { isTrial ->
                if (isTrial) {
                    "보관하지 않고 멤버십 즉시 취소"
                } else {
                    "이용 기간 만료 후 멤버십 해지"
                }
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { text -> binding.buttonSuspendPassport.text = text })

        // No thread hop: bound at once, so the refundable flag below has the last word on the refund info.
        viewModel.isTrialProduct.flowable()
            .map(CancelButtonTextMapper(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CancelButtonBinder(this))

        // 멤버십 유지 클릭 처리
        binding.buttonMaintainPassport
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .filter { !activity.isFinishing }
            .flatMapSingle { viewModel.isTrialProduct.first() }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = MaintainResultAction(this))

        // 멤버십 정지 클릭 처리
        binding.buttonSuspendPassport
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .filter { !activity.isFinishing }

            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { viewModel.suspend() })

        // Both the refund button and its info text follow the refundable flag. An absent
        // subscription maps to false through getOrFalse, which hides both.
        viewModel.subscriptionView.flowable()
            .map { option -> option.map { it.refundable }.getOrFalse() }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { visible ->
                binding.buttonRefundPassport.isVisible = visible
                binding.textPassportRefundInfo.isVisible = visible
            })

        // 환불 클릭 처리
        binding.buttonRefundPassport
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle { viewModel.subscriptionView.first() }
            .map { option -> option.map { it.refundable }.getOrFalse() }
            .filter { refundable -> !activity.isFinishing && refundable }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { viewModel.refund() })

        // 환불 안내 클릭 처리
        binding.textPassportRefundInfo
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .map { RefundPopupBottomSheet() }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { popup ->
                passportInfoRef = WeakReference(popup)
                popup.show(supportFragmentManager, null)
            })

        // The back handler sets the canceled result again before finishing, so a code set earlier
        // is replaced whenever the user leaves by going back.
        addBackKeyCallback {
            activity.setResult(SuspendAction.RESULT_CANCELED)
            activity.finish()
        }
    }

    /**
     * The error module receives a lambda for the activity, not the activity itself. The view model
     * provider's callback seeds the view model only when it is a SuspendViewModel; any other type
     * is skipped without seeding.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(PassportErrorFunctionsModule { activity })
            // ViewModel
            .plus(PassportSuspendViewModelProvider(activity, savedInstanceState) { viewModel ->
                (viewModel as? SuspendViewModel)?.let { onProvide(it) }
            })
            .inject(this)
    }

    /**
     * Any failure here, such as missing args or a wrong type, is logged and closes the screen, so
     * the subjects are never left half-seeded while the screen stays open.
     */
    private fun onProvide(viewModel: SuspendViewModel) {
        try {
            // qualifiedName is null for local or anonymous classes; jvmName is then used, so the
            // key is still built.
            val argsClass = StartArgs::class
            // The !! throws if no args are stored under the key, and the cast throws if they are
            // of another type; the catch below handles both.
            val startArgs = viewModel.intentExtractor.extractStartIntent(
                activity.intent,
                (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                argsClass,
            )!! as StartArgs
            // The subscription is pushed before the trial flag, so combineLatest emits its first
            // body text only after the second onNext.
            viewModel.subscriptionView.onNext(startArgs.subscription.asOptional())
            viewModel.isTrialProduct.onNext(startArgs.isTrial)
        } catch (e: Exception) {
            // The error is logged together with the view model before the activity finishes.
            logError(e, viewModel)
            activity.finish()
        }
    }

    override fun onResume() {
        super.onResume()

        // This subscribes again on every resume, so the view event is logged each time the screen
        // returns to the foreground. page_type is null when refundPageType yields an empty
        // optional.
        viewModel.refundPageType
            .subscribeOnIo()
            .untilLifecycle(activity)
            .subscribeBy(onError = logErrorFunctions.onError, onSuccess = {
                AnalyticsEvent.View(
                    component_name = "passport_termination_proceed",
                    page_type = it.getOrNull(),
                ).logAnalytics()
            })
    }
}

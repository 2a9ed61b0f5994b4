/*
 * Runs a marketing-consent screen where the user toggles SMS, email and push agreements, alone or
 * all at once. onInject fills the fields, and onCreate subscribes every view-model stream and
 * button click to an observer object. onStart then asks the view model to load the agreements.
 * Progress signals go to ProgressObserver, and success signals become a dated notice through
 * makeAlertString for NoticeDialogObserver. Indication streams drive the checkbox states, while
 * click streams feed back into the agreement observers.
 */
package kr.mellevo.socarapp4.feature.settings.marketing

import android.os.Bundle
import app.dialog.BaseBindingActivity
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.recyclerview.animation.clicksToCheck
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.ui.extensions.throttleUi
import app.uri.SeoulDateFormat
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityMarketingAgreementBinding
import marketing.agreement.AgreementType
import marketing.agreement.AllAgreementsObserver
import marketing.agreement.ApiErrorModule
import marketing.agreement.BackPressObserver
import marketing.agreement.CheckAllObserver
import marketing.agreement.CheckEmailObserver
import marketing.agreement.CheckPushObserver
import marketing.agreement.CheckSmsObserver
import marketing.agreement.EmailAgreementObserver
import marketing.agreement.FinishScreenAction
import marketing.agreement.MarketingAgreementModule
import marketing.agreement.NoticeDialogObserver
import marketing.agreement.ProgressObserver
import marketing.agreement.ProgressSignalCast
import marketing.agreement.ProgressSignalFilter
import marketing.agreement.PushAgreementObserver
import marketing.agreement.SmsAgreementObserver
import marketing.agreement.SuccessSignalCast
import marketing.agreement.SuccessSignalFilter
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import java.util.Date
import javax.inject.Inject

class MarketingAgreementActivity : BaseBindingActivity<ActivityMarketingAgreementBinding>() {

    /**
     * The binding spec wraps the generated inflate reference, so the base class builds the layout
     * and this class only reads `binding`.
     */
    override fun createBindingSpec() = BindingFactory(ActivityMarketingAgreementBinding::inflate)

    /**
     * Every subscription reports its terminal error here, and click chains also route caught
     * errors through it.
     */
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    /**
     * Catches errors for the chains fed by the view model, while click chains use the dialog
     * handler instead.
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    /**
     * Being lateinit, this throws if it is read before injection, and both onCreate and onStart
     * read it.
     */
    @Inject lateinit var viewModel: MarketingAgreementViewModel

    companion object {
        /**
         * Shared across instances and used only by makeAlertString, it formats the day as
         * year-month-day joined by dashes.
         */
        val dateFormat = SeoulDateFormat("yyyy-MM-dd")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each chain below follows one shape. Errors are caught and resumed, the chain repeats via
        // whenEnd, onBackpressureLatest keeps only the newest pending item, and untilLifecycle
        // ties the subscription to the activity. Click chains are also throttled and pass
        // filterActivityStable before reaching their observer. The all-agreements indication asks
        // for all three types in one call. The progress chain hides the progress view in
        // doOnTerminate, so the view is not left showing when that chain ends.
        super.onCreate(savedInstanceState)

        // progressSignals
        viewModel
            .signals()
            .filter(ProgressSignalFilter)
            .map(ProgressSignalCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .doOnTerminate { hideProgress() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = ProgressObserver(this))

        // 백버튼
        binding
            .toolbar
            .navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = BackPressObserver(this))

        // successSignals
        viewModel
            .signals()
            .filter(SuccessSignalFilter)
            .map(SuccessSignalCast)
            .map { makeAlertString(it) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = NoticeDialogObserver(this))

        // 전체동의 상태표시
        viewModel.indications(*arrayOf(AgreementType.SMS, AgreementType.EMAIL, AgreementType.PUSH))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = CheckAllObserver(this))

        // SMS 동의 상태표시
        viewModel.indications(AgreementType.SMS)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = CheckSmsObserver(this))

        // EMAIL 동의 상태표시
        viewModel.indications(AgreementType.EMAIL)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = CheckEmailObserver(this))

        // PUSH 동의 상태표시
        viewModel.indications(AgreementType.PUSH)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = CheckPushObserver(this))

        // 전체동의 버튼
        binding
            .checkAll
            .clicksToCheck()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = AllAgreementsObserver(this))

        // SMS 동의 버튼
        binding
            .checkSms
            .clicksToCheck()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = SmsAgreementObserver(this))

        // EMAIL 동의 버튼
        binding
            .checkEmail
            .clicksToCheck()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = EmailAgreementObserver(this))

        // PUSH 동의 버튼
        binding
            .checkPush
            .clicksToCheck()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = PushAgreementObserver(this))

        // 종료조건
        this.apply {
            // Handles the hardware back key, separately from toolbar navigation clicks, which go
            // to BackPressObserver.
            addBackKeyCallback(FinishScreenAction(this))
        }
    }

    // Builds the notice text for the changed channels, stamped with today's date
    fun makeAlertString(signal: MarketingAgreementViewModel.SuccessSignal): String {
        // This is true only when the ids cover every AgreementType value, which picks the
        // all-channels wording. For example, ids of SMS, EMAIL and PUSH select the all string,
        // while SMS and PUSH use the per-channel string with two names.
        val updateAll = signal.ids.containsAll(AgreementType.values().toList())
        // Names follow the order of signal.ids, and a repeated id repeats its name, whereas
        // containsAll above ignores repeats.
        val names = signal.ids.map {
            // The when is used as a value with one branch per enum constant, so adding an
            // AgreementType value stops compilation until a branch is added here.
            when (it) {
                AgreementType.SMS -> context.getString(R.string.word_sms)
                AgreementType.EMAIL -> context.getString(R.string.word_email)
                AgreementType.PUSH -> context.getString(R.string.word_push)
            }
        }
        // add picks the check wording and its absence the uncheck wording. The date is taken from
        // the clock when the success signal is mapped, not when the change was requested.
        return if (signal.add) {
            when {
                // The all string takes only the date, while the per-channel string below takes the
                // date and then the names joined by ", ".
                updateAll -> context.getString(R.string.alert_all_check_notice, dateFormat.format(Date()))
                else -> context.getString(
                    R.string.alert_check_notice,
                    dateFormat.format(Date()),
                    names.joinToString(separator = ", ")
                )
            }
        } else {
            when {
                // This mirrors the add branch with the uncheck strings and the same argument
                // order.
                updateAll -> context.getString(R.string.alert_all_uncheck_notice, dateFormat.format(Date()))
                else -> context.getString(
                    R.string.alert_uncheck_notice,
                    dateFormat.format(Date()),
                    names.joinToString(separator = ", ")
                )
            }
        }
    }

    /**
     * Called to fill the injected fields, so it has to run before onCreate reads viewModel.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // The error module receives a lambda that yields the activity, and the agreement module
        // receives the saved state, so a recreated activity can pass that state on.
        appComponent
            .plus(ApiErrorModule { activity })
            .plus(MarketingAgreementModule(activity, savedInstanceState))
            .inject(this)
    }

    override fun onStart() {
        super.onStart()
        // The load is requested on every start, not once in onCreate, so it runs again each time
        // the screen comes back to the foreground. Its results reach the UI only through the
        // chains subscribed in onCreate.
        viewModel.getMarketingAgreements()
    }
}

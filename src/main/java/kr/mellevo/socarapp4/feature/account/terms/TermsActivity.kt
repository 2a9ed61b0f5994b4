/*
 * Runs a terms-agreement screen. After injection, onCreate wires the toolbar, the next button,
 * every checkbox and three detail links, plus the view model's signals and check-list streams,
 * each into a handler object built with this activity. Every stream catches errors and resumes,
 * resubscribes when its upstream completes, keeps only the latest item under backpressure, and is
 * disposed with the activity lifecycle. A view-model signal that passes TermsEventFilter launches
 * SignUpActivity through signUpLauncher. The sign-up result code is translated into this screen's
 * own result code before the screen finishes.
 */
package kr.mellevo.socarapp4.feature.account.terms

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog.BaseBindingActivity
import app.recyclerview.animation.clicksToCheck
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.socarapp4.feature.account.signup.SignUpActivity
import app.lifecycle7.untilLifecycle
import app.state.ResultCodes as ResultCodeRegistry
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import app.rxview.clicks
import mellevo.Mellevo.databinding.ActivityTerms2Binding
import app.feature.terms.AllTermsAgreeSubscriber
import app.feature.terms.BackPressHandler
import app.feature.terms.EmailCheckHandler
import terms.ErrorFunctionsProvider
import app.feature.terms.FinishTermsAction
import app.feature.terms.LocationTermsOpener
import app.feature.terms.MoveNextHandler
import app.feature.terms.PrivacyTermsOpener
import app.feature.terms.ProgressHandler
import app.feature.terms.PushCheckHandler
import app.feature.terms.ServiceTermsOpener
import app.feature.terms.SmsCheckHandler
import app.feature.terms.TermsAgreeMellevoSubscriber
import app.feature.terms.TermsEventFilter
import app.feature.terms.TermsEventMapper
import app.feature.terms.TermsModule
import app.feature.terms.TermsMellevoLocationConfirmSubscriber
import app.feature.terms.TermsMellevoMemberSubscriber
import app.feature.terms.TermsMellevoPrivacySubscriber
import app.feature.terms.TermsViewStateBinder
import app.feature.terms.ToggleAllChannelsHandler
import app.di.ViewModelEventFilter
import app.feature.terms.ViewModelEventMapper
import app.ui.extensions.throttleUi

/**
 * The binding type argument must match the factory returned by createBindingHolder, because
 * handlers reach the views through binding.
 */
class TermsActivity : BaseBindingActivity<ActivityTerms2Binding>() {

    /**
     * Passes the generated inflate reference so the base class creates the ActivityTerms2Binding
     * instance.
     */
    override fun createBindingHolder(): BindingFactory {
        return BindingFactory(ActivityTerms2Binding::inflate)
    }

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ErrorFunctionsProvider { activity })
            .plus(TermsModule(activity, savedInstanceState))
            .inject(this)
    }

    /**
     * Catches errors on the view-model streams (signals and termsCheckList), as opposed to the UI
     * click streams.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Catches errors on every UI click stream, and every subscription in onCreate uses its onError
     * as the terminal error callback.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var viewModel: TermsAgreementViewModel

    /**
     * Result codes this screen reports to its caller, each taken from the registry's next() in the
     * order declared here.
     */
    object ResultCodes : ResultCodeRegistry() {
        val RESULT_HAS_ACCOUNT = next()
        val SELECT_REGISTER_REQUIREMENTS = next()
        val SELECT_TOUR = next()
    }

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * as the AndroidX result API requires. For any returned result, it first sets
     * isEnableRequestActivityForResult back to true and then maps three SignUpActivity codes onto
     * this screen's codes.
     */
    private val signUpLauncher = this@TermsActivity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        isEnableRequestActivityForResult.set(true)
        // Example: if sign-up returns SELECT_TOUR, this screen sets ResultCodes.SELECT_TOUR and
        // finishes. Any other code, such as a plain cancel, leaves this screen open with its
        // result still RESULT_NONE.
        if (result.resultCode == SignUpActivity.ResultCode.SELECT_REGISTER_REQUIREMENTS) {
            activity.setResult(ResultCodes.SELECT_REGISTER_REQUIREMENTS)
            activity.finishWithTransition().asPaging()
        } else if (result.resultCode == SignUpActivity.ResultCode.SELECT_TOUR) {
            activity.setResult(ResultCodes.SELECT_TOUR)
            activity.finishWithTransition().asPaging()
        } else if (result.resultCode == SignUpActivity.ResultCode.HAS_ACCOUNT) {
            activity.setResult(ResultCodes.RESULT_HAS_ACCOUNT)
            activity.finishWithTransition().asPaging()
        }
    }

    companion object {
        /**
         * Equal to Activity.RESULT_CANCELED, so a caller sees an exit with no recognised outcome
         * as a cancellation.
         */
        const val RESULT_NONE = Activity.RESULT_CANCELED
    }

    /**
     * The event stream maps ViewModelEventFilter signals to ProgressHandler, and its doOnTerminate
     * finishes the screen whenever that stream completes or errors. The move stream maps
     * TermsEventFilter signals into the SignUpActivity launch, and it is filtered by
     * filterActivityStable after mapping. The render stream feeds termsCheckList into
     * TermsViewStateBinder on the main thread.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before any stream is wired, so every later finish that does not call setResult again
        // reports RESULT_NONE.
        activity.setResult(RESULT_NONE)

        // Throttled, then dropped unless filterActivityStable passes, so repeated or late
        // navigation taps do not reach BackPressHandler. onCatchResumeNext with
        // repeatWhen(whenEnd) resubscribes after a caught error or completion, which keeps the
        // button live.
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BackPressHandler(this))

        // event
        viewModel.signals()
            .filter(ViewModelEventFilter)
            .map(ViewModelEventMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .doOnTerminate { activity.finishWithTransition().asPaging() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ProgressHandler(this))

        // SubscribeClicks

        binding.termsAgreeAllNextButton.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = MoveNextHandler(this))

        // Unlike the toolbar and detail streams, the checkbox streams have no observeOnMain, so
        // their handlers run on whichever thread the click stream emits on.
        binding.allTermsAgreeCheckBox.clicksToCheck()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = AllTermsAgreeSubscriber(this))

        // Same chain as the other checkboxes; only the handler differs, and each handler receives
        // this activity to read or change the views.
        binding.termsAgreeMellevoCheckBox.clicksToCheck()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TermsAgreeMellevoSubscriber(this))

        // Check stream for the member checkbox; a separate detail stream on the same view is wired
        // below.
        binding.termsMellevoMemberCheckBox.clicksToCheck()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TermsMellevoMemberSubscriber(this))

        // Check stream for the privacy checkbox, paired with its detail stream below.
        binding.termsMellevoPrivacyCheckBox.clicksToCheck()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TermsMellevoPrivacySubscriber(this))

        // Check stream for the location checkbox, paired with its detail stream below.
        binding.termsMellevoLocationConfirmCheckBox.clicksToCheck()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TermsMellevoLocationConfirmSubscriber(this))

        // Check stream for allChannel, which has its own handler apart from the three per-channel
        // boxes that follow.
        binding.allChannel.clicksToCheck()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ToggleAllChannelsHandler(this))

        // Per-channel check stream, wired the same way as the email and push streams below.
        binding.smsCheckBox.clicksToCheck()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = SmsCheckHandler(this))

        // Per-channel check stream for email.
        binding.emailCheckBox.clicksToCheck()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = EmailCheckHandler(this))

        // Per-channel check stream for push.
        binding.pushCheckBox.clicksToCheck()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = PushCheckHandler(this))

        // A clicksToDetail stream on the member checkbox, separate from its check stream above. It
        // adds observeOnMain before ServiceTermsOpener, so the opener runs on the main thread.
        binding.termsMellevoMemberCheckBox.clicksToDetail()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ServiceTermsOpener(this))

        // Same detail pattern as the member box, delivering to PrivacyTermsOpener.
        binding.termsMellevoPrivacyCheckBox.clicksToDetail()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = PrivacyTermsOpener(this))

        // Same detail pattern, delivering to LocationTermsOpener.
        binding.termsMellevoLocationConfirmCheckBox.clicksToDetail()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = LocationTermsOpener(this))

        // render
        viewModel.termsCheckList
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TermsViewStateBinder(this))

        // move
        viewModel.signals()
            .filter(TermsEventFilter)
            .map(TermsEventMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                activity.requestActivityForResult(SignUpActivity::class.java, signUpLauncher)
                    .asPaging()
            })

        // Registers FinishTermsAction for the system back key. Toolbar navigation goes through
        // BackPressHandler instead, so changing one back path does not change the other.
        addBackKeyCallback(FinishTermsAction(this))
    }

    // Opens the given address in an external viewer
    fun startActionViewUrl(url: String) {
        // Uri.parse does not check the string, so a malformed url still builds an ACTION_VIEW
        // intent, and any failure shows up only when the intent is resolved. The launch uses
        // asDefault, whereas the sign-up launch and finishes use asPaging.
        activity.requestActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))).asDefault()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from SignUpActivity or from an external viewer,
        // so one visit can log more than one view.
        viewModel.logView()
    }
}

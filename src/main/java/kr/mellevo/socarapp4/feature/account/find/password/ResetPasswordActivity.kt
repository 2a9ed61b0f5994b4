/*
 * Runs a screen where the user types a new password twice and submits a password reset for a user
 * id passed in through the start intent. onInject builds the view model and hands it the user id.
 * onCreate then subscribes widget events (clicks, focus and text changes) and view model streams
 * (password, passwordConfirm, userId, activePassword and signals()) to handler objects that take
 * this activity. The view model is the shared state between them: the text handlers feed it, and
 * its streams drive the delete icons, the reset button, the progress indicator and the result
 * dialogs. Each chain is tied to the activity lifecycle through untilLifecycle.
 */
package kr.mellevo.socarapp4.feature.account.find.password

import android.os.Bundle
import android.view.View
import app.accountflow.BackPressAction
import app.accountflow.DeletePasswordConfirmVisibilityBinder
import app.accountflow.DeletePasswordVisibilityBinder
import app.accountflow.ErrorFunctionsModule
import app.accountflow.InputPasswordClearer
import app.accountflow.InputPasswordConfirmClearer
import app.accountflow.InvalidPasswordCast
import app.accountflow.InvalidPasswordFilter
import app.accountflow.PasswordConfirmFocusCheck
import app.accountflow.PasswordConfirmInputHandler
import app.accountflow.PasswordFocusCheck
import app.accountflow.PasswordInputHandler
import app.accountflow.PasswordResultCast
import app.accountflow.PasswordResultFilter
import app.accountflow.ProgressEventCast
import app.accountflow.ProgressEventFilter
import app.accountflow.ProgressVisibilityHandler
import app.accountflow.ResetButtonEnabler
import app.accountflow.ResetPasswordClickHandler
import app.accountflow.ResetPasswordCloseAction
import app.accountflow.ResetPasswordViewModelModule
import app.accountflow.UserIdTextBinder
import app.dialog.BaseBindingActivity
import com.squareup.moshi.JsonClass
import io.reactivex.BackpressureStrategy
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import app.rxview.clicks
import app.rxview.focusChanges
import app.view.rx.textChanges
import jz.AppComponent
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import app.state.StartIntentKeys
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import mellevo.Mellevo.databinding.ActivityResetPasswordBinding
import app.ui.extensions.throttleUi

class ResetPasswordActivity : BaseBindingActivity<ActivityResetPasswordBinding>() {

    /**
     * Used as the catch handler for chains that start from view model streams.
     * dialogErrorFunctions is used for chains that start from widget events, and every subscriber
     * passes dialogErrorFunctions.onError as its error callback.
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var viewModel: ResetPasswordViewModel

    /**
     * Moshi generates an adapter for this class. onInject reads it from the intent under a key
     * made from the qualified class name plus a suffix, for example
     * "kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordActivity.StartArgs<start-intent-args>".
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val userId: String,
    ) : StartIntentKeys

    override fun createBindingHolder(): BindingFactory = BindingFactory(
        inflate = ActivityResetPasswordBinding::inflate,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets 0, which equals Activity.RESULT_CANCELED, so leaving the screen reports a cancel
        // unless a later setResult call replaces it.
        setResult(defaultResultCode)
        with(binding) {
            // Every chain below follows the same order: catch errors and resume, resubscribe
            // through repeatWhen when the upstream completes, keep only the newest item under
            // backpressure, stop with the lifecycle, then subscribe.
            toolbar
                .navigationClicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError, onNext = BackPressAction(this@ResetPasswordActivity))

            // doOnTerminate sits after repeatWhen and observeOnMain. It runs on the main thread
            // only when the whole repeated stream ends, not on each resubscription, so the
            // progress indicator is not left showing.
            viewModel.signals()
                .filter(ProgressEventFilter)
                .map(ProgressEventCast)
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .doOnTerminate { activity.hideProgress() }
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError, onNext = ProgressVisibilityHandler(this@ResetPasswordActivity))

            // Both fields start empty each time onCreate runs, before their text-change streams
            // are subscribed below.
            inputPassword.setText("")
            inputPasswordConfirm.setText("")

            // Delete icon is shown only while the field has focus and is not empty
            Flowables
                .combineLatest(
                    inputPassword.focusChanges().toFlowable(BackpressureStrategy.LATEST),
                    viewModel.password.flowable(),
                )
                .map(PasswordFocusCheck)
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError, onNext = DeletePasswordVisibilityBinder(this@ResetPasswordActivity))

            // combineLatest emits nothing until the confirm field has produced a focus event and
            // passwordConfirm has a value. After that, a change on either side recomputes the icon
            // state.
            Flowables
                .combineLatest(
                    inputPasswordConfirm.focusChanges().toFlowable(BackpressureStrategy.LATEST),
                    viewModel.passwordConfirm.flowable(),
                )
                .map(PasswordConfirmFocusCheck)
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError, onNext = DeletePasswordConfirmVisibilityBinder(this@ResetPasswordActivity))

            // Click streams are throttled, so rapid repeated taps on an icon do not all reach the
            // clearer.
            deletePassword
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError, onNext = InputPasswordClearer(this@ResetPasswordActivity))

            deletePasswordConfirm
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError, onNext = InputPasswordConfirmClearer(this@ResetPasswordActivity))

            // Each text change goes to PasswordInputHandler. toFlowable(LATEST) keeps only the
            // newest pending text if the consumer falls behind.
            inputPassword
                .textChanges()
                .toFlowable(BackpressureStrategy.LATEST)
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError, onNext = PasswordInputHandler(this@ResetPasswordActivity))

            inputPasswordConfirm
                .textChanges()
                .toFlowable(BackpressureStrategy.LATEST)
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError, onNext = PasswordConfirmInputHandler(this@ResetPasswordActivity))

            // Reset taps are throttled and filtered before ResetPasswordClickHandler runs, which
            // limits duplicate submissions from quick double taps.
            resetPasswordBtn
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError, onNext = ResetPasswordClickHandler(this@ResetPasswordActivity))

            // Shows the user id that onInject pushed into viewModel.userId. If extraction failed
            // there, nothing is pushed and the activity is already finishing.
            viewModel.userId.flowable()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError, onNext = UserIdTextBinder(this@ResetPasswordActivity))

            // activePassword drives the reset button's enabled state through ResetButtonEnabler.
            viewModel.activePassword
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError, onNext = ResetButtonEnabler(this@ResetPasswordActivity))

            // take(1) comes after repeatWhen. Once the first password result arrives, the chain
            // completes for good, so the confirm dialog opens at most once per subscription.
            viewModel.signals()
                .filter(PasswordResultFilter)
                .map(PasswordResultCast)
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .take(1)
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError, onNext = ResetPasswordConfirmDialogHandler(this@ResetPasswordActivity))

            // There is no take here, so every invalid-password signal opens a failure dialog, and
            // the chain stays subscribed for further attempts.
            viewModel.signals()
                .filter(InvalidPasswordFilter)
                .map(InvalidPasswordCast)
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError, onNext = ResetPasswordFailureDialogHandler(this@ResetPasswordActivity))

            // The back key runs ResetPasswordCloseAction, while the toolbar navigation icon above
            // runs BackPressAction.
            addBackKeyCallback(ResetPasswordCloseAction(this@ResetPasswordActivity))
        }
    }

    /**
     * Builds the injection graph from the app component by adding an error-functions module and
     * the view model module, then injects the three lateinit fields. initFunction receives the
     * created view model and only acts when it is a ResetPasswordViewModel.
     */
    override fun onInject(
        appComponent: AppComponent,
        savedInstanceState: Bundle?,
    ) {
        appComponent
            .plus(
                ErrorFunctionsModule { activity })
            .plus(ResetPasswordViewModelModule(
                activity = activity,
                savedInstanceState = savedInstanceState,
                initFunction = { viewModel ->
                    // Hands the user id from the start intent to the view model
                    if (viewModel is ResetPasswordViewModel) {
                        // The !! turns an absent start argument into an exception. That exception,
                        // like any other thrown during extraction, is logged and the activity
                        // finishes, so the screen never runs without a user id.
                        try {
                            val args = activity.intentExtractor.extractStartIntent(
                                startIntent = activity.intent,
                                key = (StartArgs::class.qualifiedName ?: StartArgs::class.jvmName) + "<start-intent-args>",
                                type = StartArgs::class,
                            )!!
                            // This value is what the userId chain in onCreate later displays.
                            viewModel.userId.onNext(args.userId)
                        } catch (e: Exception) {
                            logError(e, viewModel)
                            activity.finish()
                        }
                    }
                }
            ))
            .inject(this)
    }

    companion object {

        /**
         * Equal to Activity.RESULT_CANCELED.
         */
        const val defaultResultCode: Int = 0
    }
}

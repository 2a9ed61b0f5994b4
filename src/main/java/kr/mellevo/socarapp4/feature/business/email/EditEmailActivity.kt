/*
 * Runs the edit-email screen by first seeding the view model with a profile id and starting email
 * from the launching intent, then wiring UI events and view-model state together with Rx streams
 * in onCreate. Input from the text field, keyboard done key, done button and toolbar flows into
 * handler objects. View-model signals come back through filter/map pairs to handlers that show
 * progress, render validity, update the email or finish. Each stream is bound to the activity with
 * untilLifecycle, and each subscription sends errors to the dialog error functions.
 */
package kr.mellevo.socarapp4.feature.business.email

import android.app.Activity
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import app.dialog.BaseBindingActivity
import com.squareup.moshi.JsonClass
import app.di.provider.BackPressAction
import app.di.provider.DoneButtonEnabledHandler
import app.di.provider.DoneClickAction
import app.di.provider.EditEmailFinishAction
import app.di.provider.EditEmailViewModelModule
import app.di.provider.EmailEventFilter
import app.di.provider.EmailEventMapper
import app.di.provider.EmailInputHandler
import app.di.provider.EmailResultFilter
import app.di.provider.EmailResultMapper
import app.di.provider.EmailStateFilter
import app.di.provider.EmailStateMapper
import app.di.provider.EmailValidationAction
import app.di.provider.ErrorFunctionsModule
import app.di.provider.FinishEventFilter
import app.di.provider.FinishEventMapper
import app.di.provider.FinishWithResultHandler
import app.di.provider.ProgressEventFilter
import app.di.provider.ProgressEventMapper
import app.di.provider.ProgressHandler
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import app.state.StartIntentKeys
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.rxview.clicks
import mellevo.Mellevo.databinding.ActivityEditEmailBinding
import app.ui.extensions.throttleUi

class EditEmailActivity : BaseBindingActivity<ActivityEditEmailBinding>() {

    /**
     * Handles errors of streams that start from the user's own input, and is the onError target of
     * every subscription below.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Handles errors caught inside streams that start from view-model state or signals.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var viewModel: EditEmailViewModel

    override fun createBindingHolder() = BindingHolder(ActivityEditEmailBinding::inflate)

    /**
     * Builds the injection graph, and the callback given to EditEmailViewModelModule seeds the
     * view model from the launching intent.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent.plus(ErrorFunctionsModule { activity })
            .plus(
                EditEmailViewModelModule(activity, savedInstanceState) {
                    if (it is EditEmailViewModel) {
                        try {
                            it.run {
                                val argsClass = StartArgs::class
                                // The key is the StartArgs class name plus a fixed suffix, so the
                                // launcher must store the args under that same key. A missing
                                // entry makes the !! throw, which lands in the catch below.
                                val startArgs = intentExtractor.extractStartIntent(
                                    this@EditEmailActivity.activity.intent,
                                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                                    argsClass,
                                )!!
                                email.onNext(startArgs.email)
                                profileId.onNext(startArgs.profileId)
                            }
                        } catch (e: Exception) {
                            // Any failure while reading or pushing the args is logged, and the
                            // screen closes instead of staying open with an unseeded view model.
                            e.logError(it)
                            activity.finish()
                        }
                    }
                },
            )
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts with a cancelled result, so leaving by back or close reports RESULT_CANCELED
        // unless a later setResult call replaces it.
        activity.setResult(Activity.RESULT_CANCELED)

        // Toolbar back arrow: clicks are throttled and passed through filterActivityStable, then
        // BackPressAction runs on the main thread.
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BackPressAction(this))

        // Progress signals drive ProgressHandler. doOnTerminate hides the progress when the stream
        // completes or fails, so it is not left showing.
        viewModel.signals()
            .filter(ProgressEventFilter)
            .map(ProgressEventMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .doOnTerminate { hideProgress() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ProgressHandler(this))

        // take(1) means only the first finish signal is handled, so FinishWithResultHandler runs
        // at most once per subscription.
        viewModel.signals()
            .filter(FinishEventFilter)
            .map(FinishEventMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .take(1L)
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = FinishWithResultHandler(this))

        // Fills the field once with the starting email; using first() keeps later view model
        // updates from overwriting what the user types. It takes the email at once, before the
        // field's own first (empty) text below replaces it.
        viewModel.email.first()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = { binding.editEmail.text = it },
            )

        binding.editEmail.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .map { it.trim().toString() }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = EmailInputHandler(this))

        // Only the keyboard's done action counts, and every other editor action is dropped before
        // DoneClickAction.
        binding.editEmail.editorActions()
            .filter { it == EditorInfo.IME_ACTION_DONE }
            .toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = DoneClickAction(this))

        // combineLatest emits nothing until both sources have emitted, and then emits again on
        // each change. While showValidity is false, the renderer gets PendingValidation whatever
        // emailValid holds. Once it turns true, the renderer gets emailValid itself.
        Flowables.combineLatest(
            viewModel.showValidityOfEmail.flowable(),
            viewModel.emailValid.flowable(),
        ) { showValidity, emailValid ->
            // Until validity display is switched on, the field shows no verdict.
            if (showValidity) emailValid else EditEmailViewModel.PendingValidation()
        }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = EmailValidationRenderer(this))

        // take(1) limits SuccessFinishHandler to the first email-state signal, so a second signal
        // cannot run it again.
        viewModel.signals()
            .filter(EmailStateFilter)
            .map(EmailStateMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1L)
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = SuccessFinishHandler(this))

        // This stream has no observeOnMain step, so ShowValidityHandler runs on whichever thread
        // delivers the signal.
        viewModel.signals()
            .filter(EmailEventFilter)
            .map(EmailEventMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ShowValidityHandler(this))

        // Email result signals reach UpdateEmailHandler on the main thread, and only when
        // filterActivityStable lets them through.
        viewModel.signals()
            .filter(EmailResultFilter)
            .map(EmailResultMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = UpdateEmailHandler(this))

        // The done button goes to EmailValidationAction, while the keyboard's done key goes to
        // DoneClickAction above.
        binding.buttonDone
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = EmailValidationAction(this))

        // The done button's enabled state follows the view model's email, not the raw field. An
        // empty or whitespace-only email such as "  " maps to false.
        viewModel.email.flowable()
            .map { email -> email.isNotBlank() }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = DoneButtonEnabledHandler(this))

        // The hardware back key runs EditEmailFinishAction, which is separate from the toolbar
        // arrow's BackPressAction.
        addBackKeyCallback(EditEmailFinishAction(this))
        // A saved state means the activity was recreated, so the view is logged only on first
        // creation.
        if (savedInstanceState == null) {
            viewModel.logView()
        }
    }

    /**
     * Launch arguments, read in onInject. JsonClass has Moshi generate a JSON adapter for this
     * type. Both fields are non-null, so the launcher must supply both a profile id and an email.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val profileId: String,
        val email: String,
    ) : StartIntentKeys
}

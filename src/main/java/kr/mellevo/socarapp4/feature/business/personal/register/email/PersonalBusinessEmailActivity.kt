/*
 * Drives a screen that collects and submits an email address. onInject builds the injection graph
 * and seeds the view model from the launching intent's start arguments. onCreate then subscribes
 * the view inputs and the view-model outputs. Text changes, editor actions and button clicks are
 * passed to handler objects, while the view model's single signals() stream is split by filter and
 * cast into separate subscriptions for each signal kind. The activity result stays cancelled
 * unless the next step returns another result, which is forwarded before this screen closes.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.email

import io.reactivex.Flowable
import app.inject.factories.ButtonEnabledHandler
import app.inject.factories.DoneActionHandler
import app.inject.factories.DoneSignalCast
import app.inject.factories.DoneSignalFilter
import app.inject.factories.EmailInputHandler
import app.inject.factories.EmailSignalCast
import app.inject.factories.EmailSignalFilter
import app.inject.factories.EmailStateCast
import app.inject.factories.EmailStateFilter
import app.inject.factories.EmailTextHandler
import app.inject.factories.FinishHandler
import app.inject.factories.FinishSignalCast
import app.inject.factories.FinishSignalFilter
import app.inject.factories.ProgressHandler
import app.inject.factories.ProgressSignalCast
import app.inject.factories.ProgressSignalFilter
import app.inject.factories.SubmitClickHandler
import app.inject.factories.ValidateEmailAction
import app.inject.factories.ValidationSignalCast
import app.inject.factories.ValidationSignalFilter
import app.inject.factories.ValidityCombiner
import android.app.Activity
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog.BaseBindingActivity
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.socarapp4.feature.business.personal.register.RegisterContext
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import app.inject.factories.EmailViewModelModule
import app.inject.factories.ErrorFunctionsModule
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityBusinessProfileEmailBinding
import app.ui.extensions.throttleUi
import app.rxview.clicks

class PersonalBusinessEmailActivity : BaseBindingActivity<ActivityBusinessProfileEmailBinding>() {

    /**
     * RESULT_NONE serves both as the default result set in onCreate and as the value the launcher
     * callback treats as the next step not producing a result.
     */
    companion object {
        const val RESULT_NONE = Activity.RESULT_CANCELED
    }

    /**
     * The binding is inflated through the generated inflate reference, so binding.toolbar,
     * editEmail and buttonDone are the views of that layout.
     */
    override fun createBindingHolder(): BaseBindingActivity<ActivityBusinessProfileEmailBinding>.BindingFactory =
        BindingFactory(ActivityBusinessProfileEmailBinding::inflate)

    @Inject
    lateinit var viewModel: PersonalBusinessEmailViewModel

    /**
     * Used as the catch handler on streams derived from the view model.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Used as the catch handler on streams driven by user input, and as onError for every
     * subscriber in onCreate.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    // A result other than cancelled from the next step is passed on and this screen closes.
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // This flag is set back before the result code is checked, so it is reset whether the next
        // step was cancelled or not.
        isEnableRequestActivityForResult.set(true)

        // For example, if the next step returns RESULT_OK with data, that result and data are
        // copied to this activity and it closes. If the user backs out with RESULT_CANCELED, this
        // screen stays open.
        if (it.resultCode != RESULT_NONE) {
            activity.setResult(it.resultCode, it.data)
            activity.finishWithTransition().asPaging()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The result is set to cancelled up front, so leaving by back key or toolbar reports
        // RESULT_NONE unless the launcher callback has overwritten it.
        activity.setResult(RESULT_NONE)

        // A toolbar navigation click goes through onBackPressedDispatcher like a hardware back
        // press, so any registered back callbacks apply to it too.
        binding
            .toolbar
            .navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { activity.onBackPressedDispatcher.onBackPressed() }
            )

        // Each signal kind gets its own subscription on signals(), filtered by type and then cast,
        // so every handler receives only its own signal type.
        viewModel.signals()
            .filter(ProgressSignalFilter)
            .map(ProgressSignalCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .doOnTerminate { binding.buttonDone.isEnabled = true }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ProgressHandler(this)
            )

        viewModel.signals()
            .filter(FinishSignalFilter)
            .map(FinishSignalCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = FinishHandler(this)
            )

        // Only the first email value pre-fills the field; the cursor goes to the end so typing
        // continues after the existing text. It takes the email at once, before the field's own
        // first (empty) text below replaces it.
        viewModel.email
            .first()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = EmailTextHandler(this)
            )

        binding.editEmail
            .textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .map { it.trim().toString() }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = EmailInputHandler(this)
            )

        binding.editEmail
            .editorActions()
            .filter { actionId ->
                when (actionId) {
                    // Only the send and done keyboard actions submit. Actions such as next fall
                    // through to false and are dropped.
                    EditorInfo.IME_ACTION_SEND,
                    EditorInfo.IME_ACTION_DONE -> true
                    else -> false
                }
            }
            .toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = SubmitClickHandler(this)
            )

        // combineLatest emits only after both flags have produced a value, and afterwards on every
        // change of either one. The combiner's result is cast to EmailValidation before it is
        // passed to the handler.
        Flowable
            .combineLatest(
                viewModel.showValidityOfEmail.flowable(),
                viewModel.emailValid.flowable(),
                ValidityCombiner()
            )
            .map { it as PersonalBusinessEmailViewModel.EmailValidation }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = EmailValidationHandler(this)
            )

        viewModel.signals()
            .filter(DoneSignalFilter)
            .map(DoneSignalCast)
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
                onNext = DoneActionHandler(this)
            )

        // This chain has no observeOnMain, so ShowValidityHandler is called on whatever thread
        // emits the signal. The chain at 233 is built the same way.
        viewModel.signals()
            .filter(EmailSignalFilter)
            .map(EmailSignalCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ShowValidityHandler(this)
            )

        viewModel.signals()
            .filter(EmailStateFilter)
            .map(EmailStateCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = CheckEmailHandler(this)
            )

        viewModel.signals()
            .filter(ValidationSignalFilter)
            .map(ValidationSignalCast)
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
                onNext = PaymentCardDialogHandler(this)
            )

        // Taps are throttled, so a quick double tap should not start validation twice.
        binding.buttonDone.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ValidateEmailAction(this)
            )

        // The done button follows whether the current email has non-whitespace text. For example,
        // "" and "   " both map to false, and " a" maps to true.
        viewModel
            .email
            .flowable()
            .map { it.isNotBlank() }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ButtonEnabledHandler(this)
            )

        // A hardware back press closes the screen with its transition. The result set earlier,
        // RESULT_NONE by default, is left as it is.
        addBackKeyCallback(callback = {
            activity.finishWithTransition()
        })

        // The view is logged only on a fresh start. A recreation that brings a saved state skips
        // it, so each visit is counted once.
        if (savedInstanceState == null) {
            viewModel.logView()
        }
    }

    /**
     * The error modules receive the activity through a lambda. The view model module runs the
     * callback below with the view model it provides, before inject fills the fields.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ErrorFunctionsModule { activity })
            .plus(EmailViewModelModule(activity, savedInstanceState) { viewModel ->
                if (viewModel !is PersonalBusinessEmailViewModel) return@EmailViewModelModule

                try {
                    // Start arguments are stored under the class name with a fixed suffix.
                    val startArgsClass = RegisterContext.StartArgs::class
                    // The key is the class's qualified name, or its JVM name when qualifiedName is
                    // null, followed by a fixed suffix. A missing extra fails the !! check, and a
                    // wrong type fails the cast, so both are handled by the catch below.
                    val args = viewModel.intentExtractor.extractStartIntent(
                        activity.intent,
                        (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
                        startArgsClass
                    )!! as RegisterContext.StartArgs
                    // The register context is wrapped as an optional, and the email is taken from
                    // its required data via getOrEmpty, so email receives a String even when no
                    // email is stored.
                    viewModel.registerContext.onNext(args.registerContext.asOptional())
                    viewModel.email.onNext(args.registerContext.requireData.email.getOrEmpty())
                } catch (e: Exception) {
                    // Any exception while reading the arguments is logged against the view model
                    // and the activity finishes, instead of showing the screen without its start
                    // data.
                    e.logError(viewModel)
                    activity.finish()
                }
            })
            .inject(this)
    }
}

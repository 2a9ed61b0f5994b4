/*
 * Runs a sign-up screen that keeps the email, the two password fields and an optional referral
 * field in step with processors held by an injected SignUpViewModel, using RxJava chains that are
 * all bound to the activity lifecycle. bindFieldValidation wires each validated field the same
 * way: it seeds the edit text once from the stored value, pushes later edits back, and re-renders
 * icons, progress and guide text from the combined state. Three separate subscriptions to the view
 * model's signals() split events into progress updates, an already-joined dialog and
 * identification handling. Identification results come back through activityResultLauncher. The
 * result code starts as RESULT_CANCELED and is replaced only on the paths that finish with a
 * ResultCode value.
 */
package kr.mellevo.socarapp4.feature.account.signup

import android.content.Intent
import android.os.Bundle
import android.view.View

import app.dialog.BaseBindingActivity
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.rxview.clicks
import app.rxview.focusChanges
import app.state.ResultCodes
import app.ui.extensions.throttleUi
import app.view.rx.textChanges

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

import androidx.activity.result.ActivityResultLauncher

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

import io.reactivex.processors.FlowableProcessor

import io.reactivex.rxkotlin.subscribeBy

import io.reactivex.rxkotlin.Flowables

import javax.inject.Inject

import kr.mellevo.designsystem.loading.DesignComponentCircularLoading
import kr.mellevo.lib.view.design.widget.DesignEditText
import kr.mellevo.lib.view.design.widget.DesignImageView
import kr.mellevo.lib.view.design.widget.DesignTextView

import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd

import app.signup.bridge.BooleanAllCombiner
import app.signup.bridge.BooleanSubjectEmitter
import app.signup.bridge.BaseViewModelEventCaster
import app.signup.bridge.BaseViewModelEventFilter
import app.signup.bridge.ButtonCompleteEnabler
import app.signup.bridge.CharSequenceStringMapper
import app.signup.bridge.CharSequenceToString
import app.signup.bridge.ClearTextAction
import app.signup.bridge.ClearTextBinder
import app.signup.bridge.EditTextBinder
import app.signup.bridge.EditableTextBinder
import app.signup.bridge.EmptyAction
import app.signup.bridge.ErrorFunctionsModule
import app.signup.bridge.FocusEaterBinder
import app.signup.bridge.GuideTextSetter
import app.signup.bridge.HasInputObserver
import app.signup.bridge.NeedIdentificationCaster
import app.signup.bridge.NeedIdentificationFilter
import app.signup.bridge.NonEmptyFocusFilter
import app.signup.bridge.NonEmptyUnlockedFilter
import app.signup.bridge.NoOpAction
import app.signup.bridge.BackPressAction
import app.signup.bridge.ProgressBinder
import app.signup.bridge.RequestSignUpAction
import app.signup.bridge.ResetAndEmitSubject
import app.signup.bridge.SignUpEventCaster
import app.signup.bridge.SignUpEventFilter
import app.signup.bridge.SignUpStateCombiner
import app.signup.bridge.SignUpViewModelProvider
import app.signup.bridge.SubjectEmitter
import app.signup.bridge.UserInfoMessageFormatter
import app.signup.bridge.VisibilityBinder

import mellevo.Mellevo.databinding.ActivitySignUpBinding

class SignUpActivity : BaseBindingActivity<ActivitySignUpBinding>() {

    /**
     * Each code comes from a successive next() call on ResultCodes, so the values depend on
     * declaration order. Reordering or inserting a line can change the number a caller compares
     * against.
     */
    object ResultCode: ResultCodes() {
        val HAS_ACCOUNT = next()
        val IDENTIFICATION_NOT_FOUND = next()
        val SELECT_REGISTER_REQUIREMENTS = next()
        val SELECT_TOUR = next()
    }

    companion object {
        /**
         * Starts the loading animation when the view is VISIBLE and stops it in every other state,
         * including INVISIBLE and GONE. It returns the same instance so calls can be chained.
         */
        fun DesignComponentCircularLoading.animateIfVisible(): DesignComponentCircularLoading {
            if (visibility == View.VISIBLE) startLoading()
            else stopLoading()
            return this
        }
    }

    override fun bindingFactory() = BindingFactory(ActivitySignUpBinding::inflate)

    /**
     * Set during onInject together with the two error handlers below.
     */
    @Inject
    lateinit var viewModel: SignUpViewModel

    /**
     * Given as the final onError to every subscription here. It is also the catch handler for the
     * toolbar, background and email/password delete-button clicks, while the data streams are
     * caught with logErrorFunctions.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Extends the component with an error-function module tied to this activity and a view-model
     * provider that receives savedInstanceState, then fills the three injected fields.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ErrorFunctionsModule { activity })
            .plus(SignUpViewModelProvider(activity, savedInstanceState))
            .inject(this)
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, as the Activity Result API requires. The callback first sets
     * isEnableRequestActivityForResult to true; result codes other than RESULT_OK and
     * RESULT_CANCELED are ignored.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            isEnableRequestActivityForResult.set(true)
            when (result.resultCode) {
                // A successful identification re-runs the same feasibility check that a fresh
                // onCreate starts.
                RESULT_OK -> viewModel.checkFeasibility()
                RESULT_CANCELED -> {
                    // A cancelled identification reports IDENTIFICATION_NOT_FOUND to the caller
                    // and closes the screen with a paging transition.
                    activity.setResult(ResultCode.IDENTIFICATION_NOT_FOUND)
                    activity.finishWithTransition().asPaging()
                }
            }
        }

    /**
     * Runs onBeforeFinish before anything else. It then sets SELECT_REGISTER_REQUIREMENTS when the
     * flag is true and SELECT_TOUR when it is false. setResult must come before finishing or the
     * caller would not see the code.
     */
    private fun finishActivityWithResult(selectRegisterRequirements: Boolean, onBeforeFinish: () -> Unit) {
        onBeforeFinish()
        activity.setResult(
            if (selectRegisterRequirements) ResultCode.SELECT_REGISTER_REQUIREMENTS
            else ResultCode.SELECT_TOUR
        )
        activity.finishWithTransition().asScene()
    }

    // 입력 필드의 값, 유효성 표시, 삭제 버튼을 뷰에 연결
    fun bindFieldValidation(
        field: FlowableProcessor<String>,
        fieldValid: Flowable<SignUpViewModel.ValidationResult>,
        showValidity: FlowableProcessor<Boolean>,
        editText: DesignEditText,
        invalidIcon: DesignImageView,
        validIcon: DesignImageView,
        progress: DesignComponentCircularLoading,
        deleteView: DesignImageView,
        guideView: DesignTextView,
    ) {
        // firstElement takes only the first stored value, so the edit text is written once (for
        // example with a value kept across recreation) instead of echoing every later emission
        // back into the view. In this Maybe-style subscribeBy, EmptyAction handles the empty
        // completion and EditTextBinder handles the value.
        field
            .firstElement()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, EmptyAction, EditTextBinder(editText))

        // combineLatest stays silent until showValidity, fieldValid and field have each emitted
        // once. After that, any change re-renders through SignUpStateRenderer. Errors are caught
        // with logErrorFunctions, and repeatWhen resubscribes according to Flowables.whenEnd().
        // onBackpressureLatest keeps only the newest state if rendering falls behind.
        Flowable
            .combineLatest(
                showValidity,
                fieldValid,
                field,
                SignUpStateCombiner<Boolean, SignUpViewModel.ValidationResult, String, SignUpViewModel.ValidationResult>(),
            )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                dialogErrorFunctions.onError,
                onNext = SignUpStateRenderer(editText, invalidIcon, validIcon, progress, deleteView, guideView),
            )

        // Edits flow back into the view model. distinctUntilChanged drops repeated strings, such
        // as the same text written back after seeding. Each distinct string goes to
        // ResetAndEmitSubject together with showValidity and field, the two processors the render
        // chain above reads.
        editText
            .textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .map(CharSequenceToString)
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = ResetAndEmitSubject(showValidity, field))

        // Focus changes are paired with the latest field value, so this chain reacts to typing as
        // well as to focus. NonEmptyUnlockedFilter turns each pair into a Boolean.
        // distinctUntilChanged means showValidity receives only real changes, which in turn limits
        // re-renders in the combine above.
        Flowables
            .combineLatest(
                editText.focusChanges().toFlowable(BackpressureStrategy.LATEST),
                field.subscribeOnIo(),
            )
            .map(NonEmptyUnlockedFilter)
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = BooleanSubjectEmitter(showValidity))

        // 텍스트를 삭제하는 버튼
        deleteView
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = ClearTextAction(editText))
    }

    /**
     * Every chain below uses untilLifecycle(activity), so none needs manual disposal here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets the default result first, so leaving by back or by any unhandled path reports a
        // cancel unless a later setResult overrides it.
        activity.setResult(RESULT_CANCELED)

        // Toolbar navigation taps are throttled and gated by filterActivityStable before
        // BackPressAction runs.
        binding.toolbar
            .navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = BackPressAction(this))

        // The user name from the view model is formatted with UserInfoMessageFormatter and written
        // by GuideTextSetter; both receive this activity.
        viewModel.getUserName()
            .map(UserInfoMessageFormatter(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = GuideTextSetter(this))

        // Taps on the background go to FocusEaterBinder after the same throttle and stability gate
        // used for the other clicks.
        binding.background
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = FocusEaterBinder(this))

        // This is the first of three subscriptions to signals(), each keeping one event kind
        // through its own filter and cast. doOnTerminate sits after the catch and repeat
        // operators, so it fires only when a termination gets past them, and then the screen
        // closes with a paging transition.
        viewModel.signals()
            .filter(BaseViewModelEventFilter)
            .map(BaseViewModelEventCaster)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .doOnTerminate { activity.finishWithTransition().asPaging() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = ProgressBinder(this))

        // Sign-up events are handed to ShowAlreadyJoinedDialog.
        viewModel.signals()
            .filter(SignUpEventFilter)
            .map(SignUpEventCaster)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = ShowAlreadyJoinedDialog(this))

        // Identification requests pass filterActivityStable after the cast, so events arriving
        // while the activity is not stable are dropped rather than queued.
        viewModel.signals()
            .filter(NeedIdentificationFilter)
            .map(NeedIdentificationCaster)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = HandleNeedIdentification(this))

        // write() gives the processors this screen pushes into, while flowable() gives the
        // validation results it only reads. The same pattern repeats for both password fields.
        val email = viewModel.email.write()
        val emailValid = viewModel.emailValid.flowable()
        val showValidityOfEmail = viewModel.showValidityOfEmail.write()
        val editEmail = binding.editEmail
        val invalidEmail = binding.invalidEmail
        val validEmail = binding.validEmail
        val progressEmail = binding.progressEmail
        val deleteEmail = binding.deleteEmail
        val guideEmail = binding.guideEmail
        bindFieldValidation(
            email,
            emailValid,
            showValidityOfEmail,
            editEmail,
            invalidEmail,
            validEmail,
            progressEmail,
            deleteEmail,
            guideEmail,
        )

        // The first password field gets the same wiring as the email field, with its own
        // processors and views.
        val password1st = viewModel.password1st.write()
        val password1stValid = viewModel.password1stValid.flowable()
        val showValidityOfPassword1st = viewModel.showValidityOfPassword1st.write()
        val editPassword1st = binding.editPassword1st
        val invalidPassword1st = binding.invalidPassword1st
        val validPassword1st = binding.validPassword1st
        val progressPassword1st = binding.progressPassword1st
        val deletePassword1st = binding.deletePassword1st
        val guidePassword1st = binding.guidePassword1st
        bindFieldValidation(
            password1st,
            password1stValid,
            showValidityOfPassword1st,
            editPassword1st,
            invalidPassword1st,
            validPassword1st,
            progressPassword1st,
            deletePassword1st,
            guidePassword1st,
        )

        // The second password field is wired the same way and has its own validation flow in the
        // view model.
        val password2nd = viewModel.password2nd.write()
        val password2ndValid = viewModel.password2ndValid.flowable()
        val showValidityOfPassword2nd = viewModel.showValidityOfPassword2nd.write()
        val editPassword2nd = binding.editPassword2nd
        val invalidPassword2nd = binding.invalidPassword2nd
        val validPassword2nd = binding.validPassword2nd
        val progressPassword2nd = binding.progressPassword2nd
        val deletePassword2nd = binding.deletePassword2nd
        val guidePassword2nd = binding.guidePassword2nd
        bindFieldValidation(
            password2nd,
            password2ndValid,
            showValidityOfPassword2nd,
            editPassword2nd,
            invalidPassword2nd,
            validPassword2nd,
            progressPassword2nd,
            deletePassword2nd,
            guidePassword2nd,
        )

        // The referral field has no validation flow, so it skips bindFieldValidation and is wired
        // directly.
        val referral = viewModel.referral.write()
        val editReferral = binding.editReferral
        val deleteReferral = binding.deleteReferral

        // Seeds the referral text once, as in bindFieldValidation, but uses NoOpAction for the
        // empty case and EditableTextBinder for the value.
        referral
            .firstElement()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, NoOpAction, EditableTextBinder(editReferral))

        // 추천인 아이디
        editReferral
            .textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .map(CharSequenceStringMapper)
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = SubjectEmitter(referral))

        // 추천인 아이디는 선택 이지만 텍스트가 입력되면 삭제 버튼을 노출
        Flowables
            .combineLatest(
                editReferral.textChanges().toFlowable(BackpressureStrategy.LATEST),
                editReferral.focusChanges().toFlowable(BackpressureStrategy.LATEST),
            )
            .map(NonEmptyFocusFilter)
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = VisibilityBinder(deleteReferral))

        // 텍스트를 삭제하는 버튼
        deleteReferral
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = ClearTextBinder(editReferral))

        // 이메일과 두 비밀번호의 유효성에 따라 완료 버튼 상태를 갱신
        val emailFieldValid = viewModel.emailValid.flowable()
            .map(SignUpSuccessFilter)

        // Each field's ValidationResult is reduced to a Boolean by a different mapper:
        // SignUpSuccessFilter for email, this one for the first password and SignUpSuccessChecker
        // for the second.
        val password1stFieldValid = viewModel.password1stValid.flowable()
            .map(SignUpSuccessMatcher)

        val password2ndFieldValid = viewModel.password2ndValid.flowable()
            .map(SignUpSuccessChecker)

        // The button state is computed only after all three mapped flows have emitted once, then
        // again whenever any of them changes. BooleanAllCombiner merges the three flags into the
        // one value given to ButtonCompleteEnabler.
        Flowable
            .combineLatest(
                emailFieldValid,
                password1stFieldValid,
                password2ndFieldValid,
                BooleanAllCombiner<Boolean, Boolean, Boolean, Boolean>()
            )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = ButtonCompleteEnabler(this))

        // The complete button starts the request through RequestSignUpAction. Unlike the toolbar
        // and background taps, errors in this chain are caught with logErrorFunctions.
        binding.buttonComplete
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = RequestSignUpAction(this))

        // Back-key handling is delegated to HasInputObserver, which receives this activity.
        addBackKeyCallback(HasInputObserver(this))

        // Runs only on a fresh start. On recreation the stored identification is kept and the
        // feasibility check is not repeated.
        if (savedInstanceState == null) {
            viewModel.removeIdentification()
            viewModel.checkFeasibility()
        }
    }

    /**
     * Logs the view on every resume, including returns from the identification screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.logView()
    }
}

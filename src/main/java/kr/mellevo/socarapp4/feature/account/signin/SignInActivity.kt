/*
 * Runs the sign-in screen by routing view events and view-model signals into handler objects
 * through RxJava chains that onCreate builds. Click streams pass through throttleUi and
 * filterActivityStable and catch errors with dialogErrorFunctions, while streams filtered from
 * viewModel.signals() or combined with focus changes catch with logErrorFunctions; every chain
 * reports errors to dialogErrorFunctions.onError. Two launchers registered at construction feed
 * activity results back to the view model via the two result callbacks. onInject must fill the
 * injected fields before onCreate reads them, and the pre-sign-in user id is requested last in
 * onCreate and on every new intent.
 */
package kr.mellevo.socarapp4.feature.account.signin

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog.BaseBindingActivity
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.rxview.clicks
import app.rxview.focusChanges
import app.signin.ui.BackPressAction
import app.signin.ui.ErrorFunctionsModule
import app.signin.ui.ClearPasswordEventFilter
import app.signin.ui.ClearPasswordEventMapper
import app.signin.ui.ClearUserIdEventFilter
import app.signin.ui.ClearUserIdEventMapper
import app.signin.ui.FindAccountSuccessCast
import app.signin.ui.FindAccountSuccessPredicate
import app.signin.ui.FocusEaterAction
import app.signin.ui.FocusPairPredicate
import app.signin.ui.FocusedTextPredicate
import app.signin.ui.IdInputHandler
import app.signin.ui.KakaoLoginAction
import app.signin.ui.LoadSignInUserIdCast
import app.signin.ui.LoadSignInUserIdPredicate
import app.signin.ui.LoginEventCast
import app.signin.ui.LoginEventPredicate
import app.signin.ui.LoginRequestHandler
import app.signin.ui.NavigateEventFilter
import app.signin.ui.NavigateEventMapper
import app.signin.ui.NaverLoginAction
import app.signin.ui.PasswordClearAction
import app.signin.ui.PasswordClearVisibility
import app.signin.ui.PasswordInputHandler
import app.signin.ui.PrivateUserInfoDialog
import app.signin.ui.ProgressEventFilter
import app.signin.ui.ProgressEventMapper
import app.signin.ui.ProgressHandler
import app.signin.ui.SignInFinishHandler
import app.signin.ui.SignInModule
import app.signin.ui.SignInUserIdBinder
import app.signin.ui.UserIdClearAction
import app.signin.ui.UserIdClearVisibility
import app.signin.ui.UserIdListHandler
import app.signin.ui.ViewEventCast
import app.signin.ui.ViewEventPredicate
import app.state.ResultCodes
import app.ui.extensions.throttleUi
import app.uri.addFlag
import app.view.rx.textChanges
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import mellevo.Mellevo.databinding.ActivitySignInBinding

/**
 * Each subscription pairs one source with a handler object built from this activity, so the chains
 * themselves only filter, map, guard and route events.
 */
class SignInActivity : BaseBindingActivity<ActivitySignInBinding>() {

    /**
     * Read by onCreate, onNewIntent and both result callbacks; because it is lateinit, any read
     * before onInject has injected it throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModel: SignInViewModel
    /**
     * Catches errors on the view-model signal streams and the focus-combined streams, whereas
     * dialogErrorFunctions catches on the click and text streams and also supplies onError for
     * every subscription.
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * BaseBindingActivity gets its binding through SignInBindingInflater, which calls
     * ActivitySignInBinding.inflate.
     */
    override fun createBindingFactory() = BindingFactory(SignInBindingInflater)

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent.plus(ErrorFunctionsModule { activity })
            .plus(SignInModule(activity, savedInstanceState))
            .inject(this)
    }

    /**
     * Registered as property initializers, so registration happens during construction, before the
     * activity is started, as the Activity Result API requires; both callbacks receive this
     * activity twice, once as BaseActivity and once as SignInActivity.
     */
    val findAccountLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FindAccountResultCallback(this, this))
    val loadUserIdLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LoadUserIdResultCallback(this, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets RESULT_CANCELED up front, so a caller waiting for a result sees cancellation unless
        // a later setResult replaces it before finish.
        setResult(RESULT_CANCELED)

        (binding.toolbar.navigationClicks().throttleUi()).filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BackPressAction(this))

        // Progress signals get no observeOnMain step here. doOnTerminate sits after repeatWhen, so
        // it fires only when the repeated chain as a whole completes or errors, and then finishes
        // the activity. It runs only on onComplete or onError, so a downstream cancellation does
        // not finish the activity.
        viewModel
            .signals()
            .filter(ProgressEventFilter)
            .map(ProgressEventMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .doOnTerminate { activity.finishWithTransition().asPaging() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ProgressHandler(this))

        // ClearUserId signals are mapped and, after observeOnMain, handed to
        // SignInNotMatchedUserHandler; onBackpressureLatest keeps only the newest pending item if
        // the handler falls behind.
        viewModel
            .signals()
            .filter(ClearUserIdEventFilter)
            .map(ClearUserIdEventMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = SignInNotMatchedUserHandler(this))

        // Navigate signals, after NavigateEventMapper, are handed to SignInShowMessageHandler.
        viewModel
            .signals()
            .filter(NavigateEventFilter)
            .map(NavigateEventMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = SignInShowMessageHandler(this))

        (binding.background.clicks().throttleUi()).filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = FocusEaterAction(this))

        // Underlines the find-info link text by adding Paint.UNDERLINE_TEXT_FLAG to its paint
        // flags.
        binding.signInFindInfo.paintFlags = binding.signInFindInfo.paintFlags.addFlag(Paint.UNDERLINE_TEXT_FLAG)

        // ViewEvent signals go to ShowNotCompletedIdentityDialog. The FindAccountSuccess chain
        // that follows differs from the other signal chains: it applies filterActivityStable to a
        // view-model stream, then maps through FindAccountResultMapper before UserIdListHandler.
        viewModel
            .signals()
            .filter(ViewEventPredicate)
            .map(ViewEventCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ShowNotCompletedIdentityDialog(this))

        (
            viewModel
                .signals()
                .filter(FindAccountSuccessPredicate)
                .map(FindAccountSuccessCast)
        ).filterActivityStable()
            .map(FindAccountResultMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = UserIdListHandler(this))

        // 내 계정 조회
        (binding.signInFindInfo.clicks().throttleUi()).filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = PrivateUserInfoDialog(this))

        // Casts the signal with LoadSignInUserIdCast, converts it with SignInUserIdMapper and
        // hands the result to SignInUserIdBinder; the two maps run in order, so SignInUserIdMapper
        // sees the cast value.
        viewModel
            .signals()
            .filter(LoadSignInUserIdPredicate)
            .map(LoadSignInUserIdCast)
            .map(SignInUserIdMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = SignInUserIdBinder(this))

        // Login signals that pass LoginEventPredicate are handled by
        // ShowMismatchedCredentialsDialog.
        viewModel
            .signals()
            .filter(LoginEventPredicate)
            .map(LoginEventCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ShowMismatchedCredentialsDialog(this))

        // combineLatest waits until both the focus stream and viewModel.id have emitted once, then
        // re-emits the latest pair whenever either one changes, so FocusPairPredicate is
        // re-evaluated on each focus change and on each id edit. For example, if focus last
        // emitted true and id goes from "ab" to "abc", the new pair (true, "abc") is mapped and
        // passed to UserIdClearVisibility.
        Flowables
            .combineLatest(binding.signInUserId.focusChanges().toFlowable(BackpressureStrategy.LATEST), viewModel.id.flowable())
            .map(FocusPairPredicate)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = UserIdClearVisibility(this))

        // The password field is combined the same way: FocusedTextPredicate turns each (focus,
        // password) pair into the input for PasswordClearVisibility, and the focus changes become
        // a Flowable that keeps the latest value under backpressure.
        Flowables
            .combineLatest(binding.signInPassword.focusChanges().toFlowable(BackpressureStrategy.LATEST), viewModel.password.flowable())
            .map(FocusedTextPredicate)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = PasswordClearVisibility(this))

        (binding.deleteUserId.clicks().throttleUi()).filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = UserIdClearAction(this))

        (binding.deletePassword.clicks().throttleUi()).filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = PasswordClearAction(this))

        // Unlike the click streams, text changes are neither throttled nor passed through
        // filterActivityStable, so IdInputHandler receives every change, with only the newest kept
        // if it lags.
        binding.signInUserId.textChanges().toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = IdInputHandler(this))

        // Password edits reach PasswordInputHandler the same way user id edits reach
        // IdInputHandler.
        binding.signInPassword.textChanges().toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = PasswordInputHandler(this))

        // 로그인
        (binding.signInBtn.clicks().throttleUi()).filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = LoginRequestHandler(this))

        // ClearPassword signals go to FinishSignInWithResult; like the progress chain, this one
        // has no observeOnMain step.
        viewModel
            .signals()
            .filter(ClearPasswordEventFilter)
            .map(ClearPasswordEventMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = FinishSignInWithResult(this))

        // 카카오톡으로 로그인
        (binding.kakaoIcon.clicks().throttleUi()).filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = KakaoLoginAction(this))

        // 네이버로 로그인
        (binding.naverIcon.clicks().throttleUi()).filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = NaverLoginAction(this))

        // SignInFinishHandler receives back-key presses, separately from the toolbar navigation
        // chain that runs BackPressAction.
        addBackKeyCallback(SignInFinishHandler(this))

        // Requested last, after every signals() subscription exists, so a signal the view model
        // emits in reply already has its subscriber.
        viewModel.loadPreSignInUserId()
    }

    /**
     * An existing instance that receives a new intent reloads the pre-sign-in user id, as the
     * callback of loadUserIdLauncher also does.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.loadPreSignInUserId()
    }

    /**
     * Holds one result code, MEMBER_NOT_FOUND, whose value comes from ResultCodes.next() when the
     * object is first initialized.
     */
    object MemberNotFoundError : ResultCodes() {
        val MEMBER_NOT_FOUND = next()
    }
}

/*
 * Runs the sign-in screen: ID/password login, Naver or Kakao login, account lookup from a saved
 * mobile-auth result, and prefilling a saved user ID. Each flow sets the UI-blocking flag before
 * work where it calls blockUi(true), subscribes until the lifecycle ends, and reports results as
 * Signals for the screen to handle. Errors go through a chain built with ErrorHandler's plus
 * operator, with local handlers placed before the API and dialog handlers. The injected fields are
 * filled in onInject, so they must not be used before that call.
 */
package kr.mellevo.socarapp4.feature.account.signin

import android.annotation.SuppressLint
import androidx.activity.ComponentActivity
import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.rxkotlin.subscribeBy
import jz.AppComponent
import javax.inject.Inject
import kr.mellevo.protocol.server.SnsProvider
import kr.mellevo.protocol.server.UserIdAndMemberType
import kr.mellevo.protocol.server.getValidOrClear
import kr.mellevo.socarapp4.common.controller.ApplicationController
import kr.mellevo.socarapp4.common.controller.LoginController
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.controller.NaverLoginController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.signin.ui.ErrorFunctionsModule
import app.signin.ui.LoginResultHandler
import app.signin.ui.SignInErrorHandler
import app.pref.AccountPreferences
import app.pref.SigningPref
import rx.single.subscribeOnIo
import rx.single.throwIf
import rx.single.unwrapOption
import app.relay.StateRelay
import mellevo.Mellevo.R
import app.uri.emptyString

class SignInViewModel : BaseViewModel() {

    /**
     * Thrown by requestLoginV2 when the ID or password is blank, and turned into
     * NoAccountInfoSignal by its error predicate.
     */
    class NoAccountInformationException : IllegalStateException()

    class UnusedSignal : BaseViewModel.Signal

    /**
     * Sent by findAccount with the name from the mobile-auth result and a non-empty account list.
     */
    data class FindAccountSuccess(
        val name: String,
        val accountInfo: List<UserIdAndMemberType>
    ) : BaseViewModel.Signal

    class AccountNotFoundSignal : BaseViewModel.Signal

    class NoAccountInfoSignal : BaseViewModel.Signal

    class EmptyInputSignal : BaseViewModel.Signal

    class ShowMessageSignal(val message: String) : BaseViewModel.Signal

    data class LoadSignInUserId(val userId: String) : BaseViewModel.Signal

    @Inject
    lateinit var userController: MemberAuthController

    @Inject
    lateinit var applicationController: ApplicationController

    @Inject
    lateinit var naverLoginController: NaverLoginController

    @Inject
    lateinit var kakaoLoginController: LoginController

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Each Lazy wrapper defers creating its preference object until the first get().
     */
    @Inject
    lateinit var signingPref: dagger.Lazy<SigningPref>

    @Inject
    lateinit var accountPref: dagger.Lazy<AccountPreferences>

    /**
     * Both relays start empty, and requestLoginV2 reads the current value of each through first().
     */
    val id: StateRelay<String> = StateRelay.create(emptyString())

    val password: StateRelay<String> = StateRelay.create(emptyString())

    /**
     * Reads the stored mobile-auth result and treats a missing name or confirm key as empty input.
     * Otherwise it looks up accounts by the confirm key. Each path clears blockUi, either directly
     * or through the first handler in its error chain.
     */
    fun findAccount() {
        blockUi(true)

        signingPref.get()
            .mobileAuthResult
            .getValidOrClear()
            .untilLifecycle(this)
            .subscribeBy(
                onSuccess = { result ->
                    val name = result.orNull?.name.orEmpty()
                    val authConfirmKey = result.orNull?.authConfirmKey.orEmpty()
                    if (name.isEmpty() || authConfirmKey.isEmpty()) {
                        blockUi(false)
                        sendSignal(EmptyInputSignal())
                    } else {
                        // Lookup errors first unblock the UI, then go to the API handler and the
                        // dialog handler. Errors from reading the stored result skip the API
                        // handler.
                        userController.findAnyAccount(authConfirmKey)
                            .subscribeOnIo()
                            .untilLifecycle(this)
                            .subscribeBy(
                                onSuccess = { accountInfo ->
                                    blockUi(false)
                                    if (accountInfo.isEmpty()) {
                                        // An empty list is a successful response with no matches,
                                        // which is different from an error.
                                        sendSignal(AccountNotFoundSignal())
                                    } else {
                                        sendSignal(FindAccountSuccess(name, accountInfo))
                                    }
                                },
                                onError = (ErrorHandler.fromOnError(
                                    onError = {
                                        blockUi(false)
                                    }
                                ) + api2ErrorFunctions + dialogErrorFunctions).onError
                            )
                    }
                },
                onError = (ErrorHandler.fromOnError(
                    onError = {
                        blockUi(false)
                    }
                ) + dialogErrorFunctions).onError
            )
    }

    /**
     * Delivers the saved user ID once and then clears it, so a later call does not send the same
     * ID again. Failures are only logged.
     */
    fun loadPreSignInUserId() {
        signingPref.get()
            .preInputSignInUserId
            .get()
            .untilLifecycle(this)
            .subscribeBy(
                onSuccess = { userId ->
                    sendSignal(LoadSignInUserId(userId))
                    signingPref.get().preInputSignInUserId.clear()
                },
                onError = logErrorFunctions.onError
            )
    }

    @Suppress("LongMethod")
    fun loginSns(activity: ComponentActivity, provider: SnsProvider) {
        // For Naver, an empty result becomes SNSLoginFailedException. Providers other than Naver
        // and Kakao fail at once with UnsupportedSnsProviderException.
        val sns = when (provider) {
            SnsProvider.NAVER -> naverLoginController.performLogin(activity)
                .unwrapOption(SNSLoginFailedException())

            SnsProvider.KAKAO -> kakaoLoginController.requestLogin(activity)
            else -> io.reactivex.Single.error(UnsupportedSnsProviderException())
        }
        // No blockUi call is made while the SNS SDK runs. Errors are offered to the Naver handler,
        // then the Kakao handler, then the dialog handler.
        sns
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromPredicate(NaverLoginErrorHandler(this))
                        + ErrorHandler.fromPredicate(KakaoLoginErrorHandler(this))
                        + dialogErrorFunctions).onError,
                onSuccess = { accessToken ->
                    requestLoginBySns(provider, accessToken)
                }
            )
    }

    /**
     * Exchanges the SNS access token for a server sign-in, with the UI blocked. Errors go first to
     * SignInErrorHandler, then to the API and dialog handlers, and success is handled by
     * LoginResultHandler.
     */
    private fun requestLoginBySns(provider: SnsProvider, accessToken: String) {
        blockUi(true)
        userController.requestSignInBySns(provider, accessToken)
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError(
                    onError = SignInErrorHandler(this)
                ) + api2ErrorFunctions + dialogErrorFunctions).onError,
                onSuccess = LoginResultHandler(this)
            )
    }

    /**
     * A successful login restarts the whole app rather than moving to another screen.
     */
    fun onLoginSuccess() {
        applicationController.restartApp()
    }

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(ErrorFunctionsModule(contextSupplier))
            .inject(this)
    }

    @SuppressLint("CheckResult")
    fun requestLoginV2() {
        blockUi(true)
        // Takes the current ID and password together. For example, an ID of "abc" with a password
        // of "  " is blank, so NoAccountInformationException is thrown and requestSignIn is never
        // called.
        io.reactivex.rxkotlin.Singles.zip(id.first(), password.first())
            .throwIf(NoAccountInformationException()) { (id, password) ->
                id.isBlank() || password.isBlank()
            }
            .flatMap { (id, pw) ->
                userController.requestSignIn(id, pw)
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromPredicate {
                    // The predicate reports true only for NoAccountInformationException. Any other
                    // error reports false to the handlers combined after it.
                    var consume = false
                    // The UI is unblocked for every error, before the error is classified.
                    blockUi(false)
                    if (it is NoAccountInformationException) {
                        sendSignal(NoAccountInfoSignal())
                        consume = true
                    }
                    consume
                } + api2ErrorFunctions + dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false)
                    onLoginSuccess()
                }
            )
    }

    /**
     * These are inner classes because they need the view model's appContext. Each one resolves its
     * message string when constructed, so the Naver exception is built whenever the NAVER branch
     * is chosen.
     */
    inner class UnsupportedSnsProviderException :
            IllegalStateException(appContext.getString(R.string.aos_only_string_unit_unsupported_sns_provider))

    inner class SNSLoginFailedException :
            IllegalStateException(appContext.getString(R.string.aos_only_string_unit_sns_login_failed))
}

/*
 * Wraps the Naver OAuth login SDK in RxJava Singles. Construction configures the OAuthLogin
 * instance with a client id, a client secret and a name. performLogin opens the SDK login screen
 * and hands a LoginCallback the Single's emitter, so the Single finishes with the access token or
 * a failure. performLogout calls the SDK's token removal on the IO scheduler. The callback reaches
 * back into the controller for the SDK instance and the context.
 */
package kr.mellevo.socarapp4.common.controller

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.nhn.android.naverlogin.OAuthLogin
import com.nhn.android.naverlogin.OAuthLoginHandler
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import rx.single.onErrorSafe
import rx.single.onSuccessSafe
import rx.single.subscribeOnIo
import rx.single.subscribeOnMain
import mellevo.Mellevo.R

class NaverLoginController(
    private val appContext: Context
) {

    companion object

    private val oauthLogin: OAuthLogin = OAuthLogin.getInstance()

    init {
        oauthLogin.init(
            /* context = */ appContext,
            /* oAuthClientId = */ appContext.getString(R.string.naver_oauth_client_id),
            /* oAuthClientSecret = */ appContext.getString(R.string.naver_oauth_client_secret),
            /* oAuthClientName = */ "ExampleApp"
        )
    }

    @SuppressLint("HandlerLeak")
    fun performLogin(activity: Activity): Single<Optional<String>> {
        // Login starts only when the Single is subscribed, and each subscription opens the SDK
        // login screen again.
        return Single.create<Optional<String>> { emitter ->
            oauthLogin.startOauthLoginActivity(activity, LoginCallback(emitter, this))
        }.subscribeOnMain()
    }

    fun performLogout(): Single<Boolean> {
        return Single.fromCallable { oauthLogin.logoutAndDeleteToken(appContext) }.subscribeOnIo()
    }

    @SuppressLint("HandlerLeak")
    private class LoginCallback(
        private val emitter: SingleEmitter<Optional<String>>,
        private val controller: NaverLoginController
    ) : OAuthLoginHandler() {

        override fun run(success: Boolean) {
            if (success) {
                // On success the token is read back from the SDK and wrapped with asOptional
                // rather than checked here.
                emitter.onSuccessSafe(controller.oauthLogin.getAccessToken(controller.appContext).asOptional())
            } else {
                // Failure becomes a LoginFailedException; no detail from the SDK is carried along.
                emitter.onErrorSafe(controller.LoginFailedException())
            }
        }
    }

    /**
     * Declared inner so its message can be read from appContext's localized resources.
     */
    inner class LoginFailedException : IllegalStateException(appContext.getString(R.string.aos_only_string_unit_naver_login_failed))
}

/*
 * Obtains a Facebook access token as an RxJava Single. performLogin first reads the SDK's current
 * token and starts an interactive login through LoginManager only when none exists. login wraps
 * the SDK callback in Single.create: success becomes a LoginResult, cancellation becomes
 * FacebookCancelException, and failures pass on the SDK exception.
 */
package kr.mellevo.socarapp4.common.controller

import androidx.activity.result.ActivityResultRegistryOwner
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import java.util.concurrent.CancellationException
import io.reactivex.Single
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import rx.single.subscribeOnIo

class FacebookLoginController {

    companion object {
        /**
         * Only the public profile is requested at login.
         */
        val readPermissions = listOf("public_profile")
    }

    /**
     * One callback manager per controller; each login subscription registers a new callback on it
     * through the shared LoginManager.
     */
    private val callbackManager = CallbackManager.Factory.create()

    /**
     * Emits the existing token when present, otherwise the token from the new login result,
     * wrapped in Optional. Login failure and cancellation arrive as errors.
     */
    fun performLogin(activity: ActivityResultRegistryOwner): Single<Optional<AccessToken>> {
        return getAccessToken()
            .flatMap { token ->
                if (token.isEmpty) {
                    login(activity).map { it.accessToken.asOptional() }
                } else {
                    Single.just(token)
                }
            }
            .subscribeOnIo()
    }

    private fun getAccessToken(): Single<Optional<AccessToken>> {
        // fromCallable defers the read, so the current token is checked at subscription time
        // rather than when the Single is built.
        return Single.fromCallable { AccessToken.getCurrentAccessToken().asOptional() }
    }

    private fun login(activity: ActivityResultRegistryOwner): Single<LoginResult> {
        return Single.create<LoginResult> { emitter ->
            val facebookCallback = object: FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    emitter.onSuccess(result)
                }

                override fun onCancel() {
                    emitter.onError(FacebookCancelException())
                }

                override fun onError(error: FacebookException) {
                    emitter.onError(error)
                }
            }

            LoginManager.getInstance().registerCallback(callbackManager, facebookCallback)

            LoginManager.getInstance().logIn(
                activity,
                callbackManager,
                readPermissions,
            )
        }.subscribeOnIo()
    }

    /**
     * Extends java.util.concurrent.CancellationException, so subscribers can tell a user cancel
     * apart from a FacebookException.
     */
    class FacebookCancelException: CancellationException()
}

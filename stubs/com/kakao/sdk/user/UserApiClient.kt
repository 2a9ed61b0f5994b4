// Stand-in for Kakao SDK v2 (com.kakao.sdk:v2-user, v2-user-rx), not served on Maven Central: the members this app calls.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.AuthError
import io.reactivex.Single

class UserApiClient private constructor() {

    /** True when the KakaoTalk app is installed on this device. */
    fun isKakaoTalkLoginAvailable(context: Context): Boolean =
        context.packageManager.getLaunchIntentForPackage("com.kakao.talk") != null

    companion object {
        val instance = UserApiClient()
    }
}

/** There is no Kakao sign-in service here: a login ends with an [AuthError] unless a test sets the account's [token]. */
class RxUserApiClient private constructor() {

    var token: OAuthToken? = null

    fun loginWithKakaoTalk(context: Context): Single<OAuthToken> = notSignedIn()

    fun loginWithKakaoAccount(context: Context): Single<OAuthToken> = notSignedIn()

    private fun notSignedIn(): Single<OAuthToken> = token?.let { Single.just(it) } ?: Single.error(AuthError("Kakao sign-in is not available"))

    companion object {
        internal val instance = RxUserApiClient()

        /** The SDK's own finishing step for a login call; this stand-in has nothing to finish. */
        @JvmStatic
        fun runAction(client: RxUserApiClient) {}
    }
}

val UserApiClient.Companion.rx: RxUserApiClient
    get() = RxUserApiClient.instance

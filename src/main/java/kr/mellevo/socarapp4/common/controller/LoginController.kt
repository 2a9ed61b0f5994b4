/*
 * Logs in with the Kakao SDK and emits the access token string from the resulting token.
 */
package kr.mellevo.socarapp4.common.controller

import android.app.Activity
import android.content.Context
import com.kakao.sdk.user.UserApiClient
import com.kakao.sdk.user.rx
import io.reactivex.Single
import rx.single.irrelevant
import rx.single.subscribeOnIo
import io.reactivex.rxkotlin.Singles

class LoginController(
    internal val appContext: Context
) {

    /**
     * KakaoSdkInitAction gets this controller and must complete on the IO scheduler before the
     * availability check runs.
     */
    fun requestLogin(activity: Activity) = Singles.irrelevant(KakaoSdkInitAction(this))
        .subscribeOnIo()
        .flatMap {
            Single.fromCallable {
                UserApiClient.instance.isKakaoTalkLoginAvailable(activity)
            }
        }
        .flatMap {
            // True selects KakaoTalk app login, false selects Kakao account login.
            if (it) {
                UserApiClient.rx.loginWithKakaoTalk(activity)
            } else {
                UserApiClient.rx.loginWithKakaoAccount(activity)
            }
        }
        .map {
            it.accessToken
        }
}

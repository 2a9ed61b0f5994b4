/*
 * Runs Kakao SDK initialization when invoked, passing the login controller's appContext and the
 * kakao_app_key string resource read from that same context.
 */
package kr.mellevo.socarapp4.common.controller

import com.kakao.sdk.common.KakaoSdk
import mellevo.Mellevo.R
import kotlin.jvm.internal.Lambda

class KakaoSdkInitAction(private val initializer: LoginController) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        initKakao()
    }

    private fun initKakao() {
        KakaoSdk.init(initializer.appContext, initializer.appContext.getString(R.string.kakao_app_key))
    }
}

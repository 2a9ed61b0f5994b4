/*
 * Sorts Kakao SDK login errors into ones consumed here and ones left to the caller. A client
 * cancellation is absorbed silently, and an authorization error becomes a failed-login message
 * sent through the view model. Every other client cause, every API error and any throwable that is
 * not a Kakao SDK error returns false.
 */
package kr.mellevo.socarapp4.feature.account.signin

import com.kakao.sdk.common.model.ApiError
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.common.model.KakaoSdkError
import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel.ShowMessageSignal
import mellevo.Mellevo.R

/** Returns true when the Kakao login error has been handled here. */
internal class KakaoLoginErrorHandler(private val viewModel: SignInViewModel) : Function1<Throwable, Boolean> {

    override fun invoke(throwable: Throwable): Boolean {
        return when (throwable) {
            is KakaoSdkError -> when (throwable) {
                is ClientError -> when (throwable.reason) {
                    // The user cancelled, so no message is shown, but the error still counts as
                    // handled.
                    ClientErrorCause.Cancelled -> true
                    // These client causes show nothing here and return false, so the caller
                    // decides what to do.
                    ClientErrorCause.Unknown,
                    ClientErrorCause.TokenNotFound,
                    ClientErrorCause.NotSupported,
                    ClientErrorCause.BadParameter,
                    ClientErrorCause.IllegalState -> false
                }

                is AuthError -> {
                    // The text is resolved against the application context held by the view model.
                    val message = viewModel.appContext.getString(R.string.aos_only_string_unit_kakao_login_failed)
                    viewModel.sendSignal(ShowMessageSignal(message))
                    true
                }

                is ApiError -> false
            }

            else -> false
        }
    }
}

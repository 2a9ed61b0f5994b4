/*
 * Shows the service message of a Naver login failure through the view model and reports it as
 * handled. Any other throwable returns false so the caller deals with it.
 */
package kr.mellevo.socarapp4.feature.account.signin

import kr.mellevo.socarapp4.common.controller.NaverLoginController
import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel.ShowMessageSignal
import app.uri.getServiceMessage

/** Returns true when the Naver login error has been handled here. */
internal class NaverLoginErrorHandler(private val viewModel: SignInViewModel) : Function1<Throwable, Boolean> {

    override fun invoke(throwable: Throwable): Boolean {
        if (throwable is NaverLoginController.LoginFailedException) {
            // The message is resolved against the view model's application context.
            viewModel.sendSignal(ShowMessageSignal(throwable.getServiceMessage(viewModel.appContext)))
            return true
        }
        return false
    }
}

/*
 * On a login result, unblocks the UI first and then reports success; the Irrelevant value is
 * ignored.
 */
package app.signin.ui

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel

class LoginResultHandler(
    private val viewModel: SignInViewModel
) : (Irrelevant) -> Unit {

    override fun invoke(it: Irrelevant) {
        viewModel.blockUi(false)
        viewModel.onLoginSuccess()
    }
}

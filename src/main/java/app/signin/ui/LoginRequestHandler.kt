/*
 * On each Unit signal, starts a login through the view model's requestLoginV2.
 */
package app.signin.ui

import kr.mellevo.socarapp4.feature.account.signin.SignInActivity

class LoginRequestHandler(
    private val activity: SignInActivity
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.viewModel.requestLoginV2()
    }
}

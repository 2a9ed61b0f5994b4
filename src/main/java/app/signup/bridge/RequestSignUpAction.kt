/*
 * Starts the sign-up request on the activity's view model each time a Unit event arrives.
 */
package app.signup.bridge

import kr.mellevo.socarapp4.feature.account.signup.SignUpActivity

class RequestSignUpAction(
    private val activity: SignUpActivity
) : (Unit) -> Unit {

    override fun invoke(unit: Unit): Unit {
        activity.viewModel.requestSignUp()
    }
}

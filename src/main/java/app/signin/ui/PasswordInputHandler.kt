/*
 * Pushes each change of the password field, converted to a String, into the view model's password
 * stream.
 */
package app.signin.ui

import kr.mellevo.socarapp4.feature.account.signin.SignInActivity

class PasswordInputHandler(
    private val activity: SignInActivity
) : (CharSequence) -> Unit {

    override fun invoke(sequence: CharSequence) {
        activity.viewModel.password.onNext(sequence.toString())
    }
}

/*
 * Pushes each change of the ID field, converted to a String, into the view model's id stream.
 */
package app.signin.ui

import kr.mellevo.socarapp4.feature.account.signin.SignInActivity

class IdInputHandler(
    private val activity: SignInActivity
) : (CharSequence) -> Unit {

    override fun invoke(sequence: CharSequence) {
        activity.viewModel.id.onNext(sequence.toString())
    }
}

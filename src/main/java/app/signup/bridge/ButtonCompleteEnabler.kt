/*
 * Enables the activity's complete button on true and disables it on false.
 */
package app.signup.bridge

import kr.mellevo.socarapp4.feature.account.signup.SignUpActivity

class ButtonCompleteEnabler(
    private val activity: SignUpActivity
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean): Unit {
        activity.binding.buttonComplete.isEnabled = it
    }
}

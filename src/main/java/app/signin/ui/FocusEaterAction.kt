/*
 * On each Unit signal, calls eatFocus on the sign-in binding's focusEater, passing its background
 * view.
 */
package app.signin.ui

import kr.mellevo.socarapp4.feature.account.signin.SignInActivity

class FocusEaterAction(
    private val activity: SignInActivity
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.binding.focusEater.eatFocus(activity.binding.background)
    }
}

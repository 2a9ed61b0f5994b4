/*
 * Inverts its flag: the sign-in nudge button is visible when given false and hidden when given
 * true.
 */
package kr.mellevo.socarapp4.feature.main

import app.ui.extensions.setVisible

public class SignInNudgeVisibility(activity: MainActivity) : Function1<Boolean, Unit> {
    private val activity: MainActivity

    public override fun invoke(it: Boolean) {
        activity.binding.signInNudgeButton.setVisible(!it)
    }

    init {
        this.activity = activity
    }
}

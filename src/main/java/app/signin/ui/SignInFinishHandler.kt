/*
 * Parameterless callable that finishes the sign-in screen with its transition and then calls
 * asPaging on the result.
 */
package app.signin.ui

import kr.mellevo.socarapp4.feature.account.signin.SignInActivity

internal class SignInFinishHandler(private val activity: SignInActivity) :
    () -> Unit {
    override fun invoke() {
        activity.activity.finishWithTransition().asPaging()
    }
}

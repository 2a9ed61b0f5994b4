/*
 * Handles the signal by marking the sign-in activity's result as OK and only then closing it with
 * a transition, so the caller receives the OK result.
 */
package kr.mellevo.socarapp4.feature.account.signin

import android.app.Activity
import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel.UnusedSignal

internal class FinishSignInWithResult(private val activity: SignInActivity) : Function1<UnusedSignal, Unit> {

    override fun invoke(signal: UnusedSignal) {
        activity.setResult(Activity.RESULT_OK)
        activity.activity.finishWithTransition().asPaging()
    }
}

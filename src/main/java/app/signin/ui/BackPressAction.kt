/*
 * Callable that ignores its Irrelevant event and forwards a back press to the sign-in activity's
 * OnBackPressedDispatcher.
 */
package app.signin.ui

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.account.signin.SignInActivity

internal class BackPressAction(private val activity: SignInActivity) :
    (Irrelevant) -> Unit {
    override fun invoke(event: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}

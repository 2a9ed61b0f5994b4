/*
 * Logs the sign-in click, then starts SignInActivity for a result through the activity's
 * signInLauncher and applies asPaging to the request.
 */
package account.welcome

import kr.mellevo.socarapp4.feature.account.signin.SignInActivity
import kr.mellevo.socarapp4.feature.account.welcome.WelcomeActivity

class SignInAction(
        private val activity: WelcomeActivity
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.viewModel.logSignInClick()
        activity.activity.requestActivityForResult(SignInActivity::class.java, activity.signInLauncher).asPaging()
    }
}

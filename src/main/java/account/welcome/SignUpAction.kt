/*
 * Logs the sign-up click, then starts TermsActivity for a result through the activity's
 * termsLauncher and applies asPaging to the request.
 */
package account.welcome

import kr.mellevo.socarapp4.feature.account.terms.TermsActivity
import kr.mellevo.socarapp4.feature.account.welcome.WelcomeActivity

class SignUpAction(
        private val activity: WelcomeActivity
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.viewModel.logSignUpClick()
        activity.activity.requestActivityForResult(TermsActivity::class.java, activity.termsLauncher).asPaging()
    }
}

/*
 * Reports the user's cancel to the view model, then finishes the welcome activity.
 */
package account.welcome

import kr.mellevo.socarapp4.feature.account.welcome.WelcomeActivity

class CancelAction(
        private val activity: WelcomeActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onUserCancel()
        activity.finish()
    }
}

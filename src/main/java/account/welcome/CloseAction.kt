package account.welcome

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.account.welcome.WelcomeActivity

class CloseAction(
        private val activity: WelcomeActivity
) : (Irrelevant) -> Unit {
    /**
     * The close click is not read; any press logs and closes.
     */
    override fun invoke(p1: Irrelevant) {
        activity.viewModel.logCloseClick()
        // The close click is logged first, so it is recorded even though the screen is leaving.
        activity.activity.finishWithTransition().asScene()
    }
}

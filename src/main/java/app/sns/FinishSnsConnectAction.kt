package app.sns

import kr.mellevo.socarapp4.feature.settings.sns.SnsConnectActivity

/**
 * An action which finishes the sns connect page.
 */
class FinishSnsConnectAction(
    private val snsConnectActivity: SnsConnectActivity
) : () -> Unit {
    /**
     * Closes the page with a transition instead of a plain finish.
     */
    override operator fun invoke() {
        snsConnectActivity.activity.finishWithTransition().asPaging()
    }
}

/*
 * Asks the view model to disconnect the Naver account; unlike connecting, only the provider is
 * passed, not the activity.
 */
package app.sns

import kr.mellevo.protocol.server.SnsProvider
import kr.mellevo.socarapp4.feature.settings.sns.SnsConnectActivity

/**
 * Attempts to disconnect from Naver.
 */
class DisconnectNaverAction(
    private val snsConnectActivity: SnsConnectActivity
) : (Unit) -> Unit {
    override operator fun invoke(p1: Unit) {
        snsConnectActivity.viewModel.disconnectSns(
            SnsProvider.NAVER
        )
    }
}

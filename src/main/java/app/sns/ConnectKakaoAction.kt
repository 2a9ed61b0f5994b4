/*
 * Starts a Kakao account connection through the view model, passing the activity and the Kakao
 * provider; the Unit input is ignored.
 */
package app.sns

import kr.mellevo.protocol.server.SnsProvider
import kr.mellevo.socarapp4.feature.settings.sns.SnsConnectActivity

/**
 * Attempts to connect to Kakao.
 */
class ConnectKakaoAction(
    private val snsConnectActivity: SnsConnectActivity
) : (Unit) -> Unit {
    override operator fun invoke(p1: Unit) {
        snsConnectActivity.viewModel.connectSns(
            snsConnectActivity,
            SnsProvider.KAKAO
        )
    }
}

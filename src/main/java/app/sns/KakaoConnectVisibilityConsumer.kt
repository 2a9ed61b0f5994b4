/*
 * Shows exactly one of the Kakao connect and disconnect buttons: connect when the input is false
 * and disconnect when it is true, so the button offered matches the connection state.
 */
package app.sns

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.settings.sns.SnsConnectActivity

/**
 * Updates the Kakao connect button state.
 */
class KakaoConnectVisibilityConsumer(
    private val snsConnectActivity: SnsConnectActivity
) : (/* isConnected */ Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        snsConnectActivity.binding.run {
            kakaoConnect.setVisible(p1.not())
            kakaoDisconnect.setVisible(p1)
        }
    }
}

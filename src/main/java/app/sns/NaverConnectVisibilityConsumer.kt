/*
 * Shows exactly one of the Naver connect and disconnect buttons: connect when the input is false
 * and disconnect when it is true, so the button offered matches the connection state.
 */
package app.sns

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.settings.sns.SnsConnectActivity

/**
 * Updates the Naver connect button state.
 */
class NaverConnectVisibilityConsumer(
    private val snsConnectActivity: SnsConnectActivity
) : (/* isConnected */ Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        snsConnectActivity.binding.run {
            naverConnect.setVisible(p1.not())
            naverDisconnect.setVisible(p1)
        }
    }
}

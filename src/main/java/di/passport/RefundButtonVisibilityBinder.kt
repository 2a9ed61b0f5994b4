/*
 * Shows or hides the suspend screen's refund button by passing the refundable flag directly to
 * setVisible, so true makes it visible.
 */
package di.passport

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity

class RefundButtonVisibilityBinder(
  private val activity: PassportSuspendActivity
) : (Boolean) -> Unit {
    override fun invoke(refundable: Boolean) {
        activity.binding.buttonRefundPassport.setVisible(refundable)
    }
}

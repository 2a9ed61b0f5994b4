/*
 * Passes the reservation screen's outcome on to whoever started the delivery home screen. Each of
 * three known reservation result codes becomes the matching delivery home result code, and then
 * the screen finishes with a transition.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationActivity

internal class ReservationResultCallback<O>(
    private val host: BaseActivity,
    private val activity: DeliveryHomeActivity
) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        host.isEnableRequestActivityForResult.set(true)
        val resultCode = (result as ActivityResult).resultCode
        // Result codes other than these three fall through, so the delivery home screen stays open
        // and only the host flag is reset.
        when {
            resultCode == ReservationActivity.ReservationResultCodes.RESULT_OK -> {
                // The result is set before finishing so that the caller receives it.
                activity.activity.setResult(DeliveryHomeActivity.ResultCodes.RESULT_OK)
                activity.activity.finishWithTransition().asScene()
            }

            resultCode == ReservationActivity.ReservationResultCodes.CART_CARSHARING -> {
                activity.activity.setResult(DeliveryHomeActivity.ResultCodes.CART_CARSHARING)
                activity.activity.finishWithTransition().asScene()
            }

            resultCode == ReservationActivity.ReservationResultCodes.CLOSE_KTX -> {
                activity.activity.setResult(DeliveryHomeActivity.ResultCodes.CLOSE_KTX)
                activity.activity.finishWithTransition().asScene()
            }
        }
    }
}

/*
 * Handles the result returned from ReservationActivity to RentMapActivity. It first re-enables
 * result requests on the BaseActivity. The result code then chooses the step: a successful
 * reservation, a cart reservation, or closing the map with the CLOSE_KTX code. Any other code does
 * nothing.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationActivity
import app.dialog.BaseActivity

internal class ReservationResultHandler(
    private val baseActivity: BaseActivity,
    private val activity: RentMapActivity,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Set before the branch, so requests are re-enabled for every result code, including ones
        // that fall through to else.
        baseActivity.isEnableRequestActivityForResult.set(true)
        when {
            result.resultCode == ReservationActivity.RequestCode.RESULT_OK -> {
                activity.onSuccessReservation()
            }
            result.resultCode == ReservationActivity.RequestCode.CART_CARSHARING -> {
                activity.onCartReservation()
            }
            result.resultCode == ReservationActivity.RequestCode.CLOSE_KTX -> {
                // Passes CLOSE_KTX on to the map's own caller before finishing it with a
                // transition.
                activity.activity.setResult(RentMapActivity.ActionCodes.CLOSE_KTX)
                activity.activity.finishWithTransition().asScene()
            }
            else -> {
                /** nothing to do */
            }
        }
    }
}

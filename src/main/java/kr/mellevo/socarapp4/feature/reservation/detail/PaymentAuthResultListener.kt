/*
 * Handles the result of a payment authentication screen launched for a result. It turns the
 * outcome into one of two calls on the reservation screen's view model: on success payment is
 * requested, otherwise the authentication is cancelled.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity

class PaymentAuthResultListener<O>(
    private val baseActivity: BaseActivity,
    private val reservationActivity: ReservationActivity,
) : ActivityResultCallback<O> {
    /** The form the screen registers it with: the reservation screen as both host and screen. */
    constructor(context: ReservationActivity, lifecycleOwner: ReservationActivity) : this(context as BaseActivity, lifecycleOwner)

    override fun onActivityResult(result: O) {
        // Runs before the branch, so the host's flag is switched back on whether authentication
        // succeeded or not.
        baseActivity.isEnableRequestActivityForResult.set(true)
        // Result must be an ActivityResult, or the cast throws; only RESULT_OK counts as success,
        // and any other code goes to the cancel path.
        if ((result as ActivityResult).resultCode == RESULT_OK) {
            reservationActivity.viewModel.requestPayment()
        } else {
            reservationActivity.viewModel.onWebAuthenticationCancel()
        }
    }
}

/*
 * On dialog dismissal, sets the host activity's result and finishes it with a transition. Mode 0
 * sets the platform Activity.RESULT_CANCELED; every other mode sets
 * ReservationActivity.ResultCode.RESULT_CANCELED, so mode 1 and any other mode behave alike.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.app.Activity
import android.content.DialogInterface

class DismissResultListener(
    private val activity: ReservationActivity,
    private val mode: Int
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        when (mode) {
            0 -> {
                activity.activity.apply {
                    setResult(Activity.RESULT_CANCELED)
                    // The result is set before finishing so it is in place when the activity
                    // closes.
                    finishWithTransition().asPaging()
                }
            }
            1 -> {
                activity.activity.apply {
                    setResult(ReservationActivity.ResultCode.RESULT_CANCELED)
                    finishWithTransition().asPaging()
                }
            }
            else -> {
                activity.activity.apply {
                    setResult(ReservationActivity.ResultCode.RESULT_CANCELED)
                    finishWithTransition().asPaging()
                }
            }
        }
    }
}

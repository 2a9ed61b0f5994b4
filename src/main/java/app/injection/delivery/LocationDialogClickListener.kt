/*
 * Dialog button listener whose action depends only on the mode fixed at construction; the dialog
 * and the button index passed to onClick are ignored.
 */
package app.injection.delivery

import android.content.DialogInterface
import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeActivity

// Mode 0 cancels and closes the screen; any other mode opens the start location map.
class LocationDialogClickListener(
    private val activity: DeliveryLocationHomeActivity,
    private val mode: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            0 -> {
                // The result is set to RESULT_CANCELED before finishing, so the calling screen
                // receives the cancellation.
                activity.activity.setResult(android.app.Activity.RESULT_CANCELED)
                activity.activity.finishWithTransition().asScene()
            }
            else -> {
                activity.viewModel.routeLocationMap(true)
            }
        }
    }
}

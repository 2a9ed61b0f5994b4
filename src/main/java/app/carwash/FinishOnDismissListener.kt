/*
 * Finishes the car-wash activity with a transition when the dialog it is attached to is dismissed.
 */
package app.carwash

import android.content.DialogInterface
import kr.mellevo.socarapp4.feature.drive.wash.CarWashActivity

class FinishOnDismissListener(
    private val activity: CarWashActivity,
    private val state: Int,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        // State 0 and every other value lead to the same finish call.
        when (state) {
            0 -> {
                activity.activity.finishWithTransition().asScene()
            }
            else -> {
                activity.activity.finishWithTransition().asScene()
            }
        }
    }
}

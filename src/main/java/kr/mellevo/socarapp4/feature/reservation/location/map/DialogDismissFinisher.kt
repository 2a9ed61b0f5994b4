/*
 * Closes the map screen when a dialog is dismissed. It sets a cancelled result and then finishes
 * with a scene transition; mode 0 and every other mode run the same two steps.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import android.app.Activity.RESULT_CANCELED
import android.content.DialogInterface

internal class DialogDismissFinisher(

    private val activity: LocationMapActivity,
    private val mode: Int

) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        when (mode) {
            0 -> {
                // The cancelled result is set before finishing so that the closing screen returns
                // it.
                activity.activity.setResult(RESULT_CANCELED)
                activity.activity.finishWithTransition().asScene()
            }

            else -> {
                activity.activity.setResult(RESULT_CANCELED)
                activity.activity.finishWithTransition().asScene()
            }
        }
    }

}

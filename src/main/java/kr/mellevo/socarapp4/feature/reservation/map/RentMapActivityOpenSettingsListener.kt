/*
 * Dialog click listener that opens the app's system settings screen whichever button is pressed,
 * ignoring the dialog and which arguments.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.content.DialogInterface
import app.device2.startAppSettingsActivity

class RentMapActivityOpenSettingsListener(
    private val activity: RentMapActivity,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.startAppSettingsActivity()
    }
}

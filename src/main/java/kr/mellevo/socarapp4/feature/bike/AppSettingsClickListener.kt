/*
 * Dialog button listener that opens the app settings screen from BikeMapActivity, whichever dialog
 * or button triggered it.
 */
package kr.mellevo.socarapp4.feature.bike

import android.content.DialogInterface
import app.device2.startAppSettingsActivity

class AppSettingsClickListener(
    val activity: BikeMapActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.startAppSettingsActivity()
    }
}

/*
 * When its dialog is dismissed, it first finishes the drive activity with a transition, then opens
 * the app settings screen from the activity's context.
 */
package kr.mellevo.socarapp4.feature.drive

import android.content.DialogInterface
import app.device2.startAppSettingsActivity

class SettingsDismissListener(
    private val activity: DriveStatusActivity
) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface) {
        activity.activity.finishWithTransition().asScene()
        activity.context.startAppSettingsActivity()
    }
}

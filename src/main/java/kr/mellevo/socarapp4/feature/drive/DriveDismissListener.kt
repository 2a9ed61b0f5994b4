/*
 * When a dialog is dismissed, logs out through the view model if action is 0; any other action
 * value requests the phone number permission through the activity's launcher.
 */
package kr.mellevo.socarapp4.feature.drive

import android.content.DialogInterface
import app.state.requestPermissionsPhoneNumber

internal class DriveDismissListener(
  private val activity: DriveStatusActivity,
  private val action: Int
) : DialogInterface.OnDismissListener {
  override fun onDismiss(dialog: DialogInterface?) {
    when (action) {
      0 -> activity.viewModel.logout()
      else -> activity.activity.requestPermissionsPhoneNumber(activity.requestPhonePermissionLauncher)
    }
  }

}

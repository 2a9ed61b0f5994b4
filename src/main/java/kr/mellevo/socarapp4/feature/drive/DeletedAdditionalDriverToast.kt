/*
 * Shows a short toast confirming that an additional driver was deleted, each time the removal-done
 * signal arrives; the signal's content is ignored.
 */
package kr.mellevo.socarapp4.feature.drive

import mellevo.Mellevo.R
import app.recyclerview.animation.toastShort

internal class DeletedAdditionalDriverToast(
  private val activity: DriveStatusActivity
) : (DriveStatusViewModel.RemoveAdditionalDriverDoneSignal) -> Unit {
  override fun invoke(p1: DriveStatusViewModel.RemoveAdditionalDriverDoneSignal) {
    toastShort(activity.context.getString(R.string.alert_complete_deleted_additional_driver))
  }

}

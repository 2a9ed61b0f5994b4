/*
 * Shows a design-system snackbar on the activity's background view, with the profile switch
 * completion message built around the given text and shown at the activity's default margin.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar
import mellevo.Mellevo.R

class ProfileSwitchSnackbar(private val activity: DeliveryHomeActivity) : (String) -> Unit {
  override fun invoke(text: String) {
    DesignComponentSnackbar.Builder(activity.activity, activity.binding.background)
      .setText(activity.getString(R.string.main_businessprofile_switch_complete_toast, text))
      .build()
      .show(DeliveryHomeActivity.defaultMargin)
  }
}

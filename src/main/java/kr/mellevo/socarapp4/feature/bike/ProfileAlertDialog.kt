/*
 * Shows an alert about the business profile with a single confirm button; its dismissal goes to a
 * DialogDismissListener built with the activity and 6.
 */
package kr.mellevo.socarapp4.feature.bike

import kr.mellevo.common.view.widget.DialogDismissListener
import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class ProfileAlertDialog(private val activity: BikeMapActivity) : (BikeMapViewModel.BusinessProfileSignal) -> Unit {

  override fun invoke(signal: BikeMapViewModel.BusinessProfileSignal) {
    StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
      .setCancelable(false)
      .setTitle(R.string.elecleMap_alert_title_profile)
      .setMessage(R.string.elecleMap_alert_body_profile)
      .setOnDismissListener(DialogDismissListener(activity, 6))
      .setPositiveButton(R.string.confirm, null)
      .show()
  }
}

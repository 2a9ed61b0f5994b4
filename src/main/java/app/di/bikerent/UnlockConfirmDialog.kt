/*
 * Shows an unlock confirmation alert in the app's alert theme, with a cancel button and an unlock
 * button.
 */
package app.di.bikerent

import app.bike.map.BikeMapActionListener
import app.click.ActionClickListener
import app.resources5.StyledAlertBuilder
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanActivity
import mellevo.Mellevo.R

class UnlockConfirmDialog(private val activity: BikeRentScanActivity) : (String) -> Unit {
  override fun invoke(it: String) {
    // Only the unlock button's BikeMapActionListener receives the passed string. The cancel
    // button's ActionClickListener gets only the activity and its own code.
    StyledAlertBuilder(
      activity.context,
      R.style.MellevoAlertDialogTheme
    ).setTitle(R.string.elecleQrScan_alert_title_unlock_confirm)
      .setMessage(R.string.elecleQrScan_alert_body_unlock_confirm)
      .setNegativeButton(R.string.cancel, ActionClickListener(activity, 6))
      .setPositiveButton(R.string.elecle_unlock, BikeMapActionListener(2, activity, it))
      .show()
  }
}

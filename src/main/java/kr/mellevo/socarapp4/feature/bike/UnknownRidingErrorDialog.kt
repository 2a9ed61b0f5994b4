/*
 * On an unknown riding start error, shows an alert with the error's message and a confirm button
 * that only closes it.
 */
package kr.mellevo.socarapp4.feature.bike

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class UnknownRidingErrorDialog(private val activity: BikeMapActivity) : (BikeMapViewModel.UnknownRidingStartError) -> Unit {

  override fun invoke(e: BikeMapViewModel.UnknownRidingStartError) {
    StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
      .setMessage(e.message)
      .setPositiveButton(R.string.confirm, null)
      .show()
  }
}

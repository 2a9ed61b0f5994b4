/*
 * Handles a tap on the end location setting button: it logs a click event, then opens the
 * destination location map, or shows an alert if no location is set yet.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import app.resources5.StyledAlertBuilder
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import mellevo.Mellevo.R

class LocationSettingClickHandler(private val activity: DeliveryHomeActivity) : (Boolean) -> Unit {
  override fun invoke(isLocationSet: Boolean) {
    // The click is logged before the branch, so it is recorded whether or not a location is set.
    AnalyticsEvent.Click(
      viewName = "vroom_home",
      objName = "end_location_setting_button"
    ).logAnalytics()
    if (isLocationSet) {
      activity.viewModel.routeLocationMap(isDestination = true)
    } else {
      // The alert has only a confirm button with a null listener; no further action follows it.
      StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
        .setTitle(R.string.nvrhome_set_place_time_alert_title)
        .setMessage(R.string.nvrhome_set_place_time_alert_body)
        .setPositiveButton(R.string.confirm, null)
        .show()
    }
  }
}

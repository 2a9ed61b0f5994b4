/*
 * Opens the check-in action URL in the activity's internal web view and does nothing when the URL
 * is null.
 */
package kr.mellevo.socarapp4.feature.bike

class InternalWebViewOpener(private val activity: BikeMapActivity) : (BikeMapViewModel.UserCheckInActionUrl) -> Unit {

  override fun invoke(url: BikeMapViewModel.UserCheckInActionUrl) {
    url.actionUrl?.let { actionUrl ->
      activity.openInternalWebView(actionUrl)
    }
  }
}

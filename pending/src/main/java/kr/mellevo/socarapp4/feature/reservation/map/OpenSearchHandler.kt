/*
 * Handles an open-search signal by starting the search screen through the activity's
 * searchPlaceLauncher. The signal's current location is passed as the start argument.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.feature.reservation.search.SearchActivity

class OpenSearchHandler(
  val activity: ReturnMapActivity,
) : (ReturnMapViewModel.OpenSearchSignal) -> Unit {
  override fun invoke(it: ReturnMapViewModel.OpenSearchSignal) {
    activity.activity.startActivityForResult(
      activity.searchPlaceLauncher,
      SearchActivity.StartArgs(
        it.currentLocation
      )
    )
  }
}

/*
 * For each emitted pair, passes the optional interval, as a nullable value, and the accompanying
 * flag to the map's time viewer.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval

class TimeViewerUpdater(
  val activity: RentMapActivity,
) : (Pair<Optional<Interval>, Boolean>) -> Unit {
  override fun invoke(it: Pair<Optional<Interval>, Boolean>) {
    activity.binding.rentMapTimeViewer.setInterval(
      it.first.orNull,
      it.second,
    )
  }
}

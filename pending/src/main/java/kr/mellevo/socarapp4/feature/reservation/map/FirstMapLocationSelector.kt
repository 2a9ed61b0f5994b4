/*
 * Turns a map change event into a one-shot lookup of the current map position. The change reason
 * is ignored. The model's first map state is taken, and Optional.map pulls out its latLng as the
 * location.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.SingleSource
import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import app.geo.MapChangeReason

class FirstMapLocationSelector(
  val model: ReturnMapViewModel,
) : (Optional<MapChangeReason>) -> SingleSource<out Optional<Location>> {
  override fun invoke(it: Optional<MapChangeReason>) = model.mapState.first().map(OptionalMapStateToLocation)

  object OptionalMapStateToLocation : (Optional<MapState>) -> Optional<Location> {
    override fun invoke(it: Optional<MapState>) = it.map(MapStateToLatLng)
    object MapStateToLatLng : (MapState) -> Location {
      override fun invoke(it: MapState) = it.latLng
    }
  }
}

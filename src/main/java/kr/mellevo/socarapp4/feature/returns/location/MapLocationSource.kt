/*
 * Turns a map-change signal into a one-shot read of the current map position. It takes the first
 * value of the view model's mapState and maps the optional MapState to its latLng, so an empty
 * state stays empty. The incoming change reason is ignored: only the arrival of a change matters.
 */
package kr.mellevo.socarapp4.feature.returns.location

import app.geo.MapChangeReason
import io.reactivex.SingleSource
import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

internal class MapLocationSource(
  private val viewModel: ReturnLocationMapViewModel,
) : (Optional<MapChangeReason>) -> SingleSource<out Optional<Location>> {

  override fun invoke(ignore: Optional<MapChangeReason>) =
      viewModel.mapState.first().map(
          OptionalLatLngMapper
      )

  internal object OptionalLatLngMapper : (Optional<MapState>) -> Optional<Location> {
    override fun invoke(optional: Optional<MapState>) = optional.map(MapStateLatLngMapper)
  }

  internal object MapStateLatLngMapper : (MapState) -> Location {
    override fun invoke(mapState: MapState) = mapState.latLng
  }
}

/*
 * Converts an optional map marker item into an optional pin location by applying the view model's
 * toPinLocation inside the Optional's map call, so the result keeps the Optional wrapper.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.PinLocation
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

class PinLocationOptionMapper(
    private val viewModel: RentMapViewModel,
) : (Optional<MapMarkerV2Item>) -> Optional<PinLocation> {
    override fun invoke(locationOption: Optional<MapMarkerV2Item>) = locationOption.map {
        viewModel.toPinLocation(it)
    }
}

/*
 * Takes chosenLatLng from each rent-map MarkersToShow and wraps it with asOptional, so streams
 * receive an Optional location rather than the raw value.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

object ChosenLocationMapper : (RentMapViewModel.MarkersToShow) -> Optional<Location> {
    override fun invoke(p1: RentMapViewModel.MarkersToShow): Optional<Location> = p1.chosenLatLng.asOptional()
}

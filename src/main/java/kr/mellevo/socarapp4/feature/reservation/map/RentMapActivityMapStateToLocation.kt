/*
 * Projects an Optional map state onto its latLng coordinate through Optional.map, giving an
 * Optional Location.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

object RentMapActivityMapStateToLocation : ((Optional<MapState>) -> Optional<Location>) {

    override fun invoke(option: Optional<MapState>): Optional<Location> = option.map { it.latLng }
}

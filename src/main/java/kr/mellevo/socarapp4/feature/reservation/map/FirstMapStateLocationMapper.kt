/*
 * Turns an optional map state into an optional location holding its latLng. An empty input stays
 * empty.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

internal object FirstMapStateLocationMapper : (Optional<MapState>) -> Optional<Location> {
    override fun invoke(
        it: Optional<MapState>,
    ) = it.map(ReturnMapLatLngGetter)
}

/*
 * Maps a protocol location to its distance from the captured map state's latLng, converting it to
 * a map location first.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.MapState
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.distanceTo
import kr.mellevo.protocol.toMapLocation

internal class DistanceToMapStateMapper(
    private val mapState: MapState,
) : (Location) -> Double {
    override fun invoke(
        it: Location,
    ) = it.toMapLocation().distanceTo(mapState.latLng)
}

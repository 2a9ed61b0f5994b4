/*
 * Pairs the captured map state's location with the optional text, turning an absent Optional into
 * a null second element.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

class LatLngWithOptionalTextPair(
    private val state: MapState,
) : Function1<Optional<String>, Pair<Location, String?>> {

    override operator fun invoke(it: Optional<String>): Pair<Location, String?> {
        return state.latLng to it.orNull
    }
}

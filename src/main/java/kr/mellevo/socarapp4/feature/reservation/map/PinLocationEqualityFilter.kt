/*
 * Converts the first element of a pair with the injected locationMapper and checks whether the
 * result equals the optional pin location in the second element, using equality on the two
 * Optionals.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.PinLocation

class PinLocationEqualityFilter(
    private val locationMapper: (Any) -> Optional<PinLocation>,
) : (Pair<Any, Optional<PinLocation>>) -> Boolean {
    override fun invoke(mapStatePinLocationPair: Pair<Any, Optional<PinLocation>>) =
        locationMapper(mapStatePinLocationPair.first) == mapStatePinLocationPair.second
}

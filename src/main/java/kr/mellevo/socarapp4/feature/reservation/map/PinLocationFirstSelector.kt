/*
 * Drops the optional pin location from a pair and returns the first element unchanged, typed as
 * Any.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.PinLocation

class PinLocationFirstSelector : (Pair<Any, Optional<PinLocation>>) -> Any {
    override fun invoke(mapStatePinLocationPair: Pair<Any, Optional<PinLocation>>) = mapStatePinLocationPair.first
}

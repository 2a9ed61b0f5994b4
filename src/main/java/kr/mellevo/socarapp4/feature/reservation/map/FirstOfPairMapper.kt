/*
 * Drops the optional pin location from each pair and returns only its first element unchanged.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.PinLocation

object FirstOfPairMapper : Function1<Pair<Any, Optional<PinLocation>>, Any> {
    override fun invoke(it: Pair<Any, Optional<PinLocation>>): Any {
        return it.first
    }
}

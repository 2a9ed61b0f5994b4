/*
 * Drops the optional location of a pair and keeps its first element unchanged.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional

object LocationPairFirst : (Pair<Any, Optional<Location>>) -> Any {
    override fun invoke(p1: Pair<Any, Optional<Location>>) = p1.first
}

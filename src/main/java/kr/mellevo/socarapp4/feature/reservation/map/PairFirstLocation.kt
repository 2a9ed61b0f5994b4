/*
 * Drops the optional location from a pair and returns the first element unchanged.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional

object PairFirstLocation : (Pair<Any, Optional<Location>>) -> Any {

    override fun invoke(pair: Pair<Any, Optional<Location>>): Any = pair.first
}

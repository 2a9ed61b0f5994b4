/*
 * Drops the optional location from a pair and returns the first element, typed as Any.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional

object FirstOfPairMapper2: (Pair<Any, Optional<Location>>) -> Any {
    override operator fun invoke(it: Pair<Any, Optional<Location>>): Any {
        return it.first
    }
}

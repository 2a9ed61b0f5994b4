/*
 * Drops the optional location from a pair and returns the pair's first element unchanged.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional

private object FirstLocationSelector : (Pair<Any, Optional<Location>>) -> Any {
    override fun invoke(it: Pair<Any, Optional<Location>>): Any = it.first
}

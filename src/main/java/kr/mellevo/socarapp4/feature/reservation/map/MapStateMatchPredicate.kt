/*
 * Tests whether a pair's first element, once mapped through stateMapper, equals the map state held
 * in its second element.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kotlin.jvm.internal.Lambda
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

class MapStateMatchPredicate(private val stateMapper: (Any) -> MapState?) :
    Lambda<Boolean>(1), (Pair<Any, Optional<MapState>>) -> Boolean {

    override fun invoke(it: Pair<Any, Optional<MapState>>): Boolean {
        val l = stateMapper(it.first)
        val r = it.second
        // A null mapping never matches, even against an empty Optional.
        return l != null && l == r.getOrNull()
    }
}

/*
 * Checks whether the location the locator derives from a pair's first element equals the pair's
 * optional location.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional

class LocationMatchPredicate(private val locator: Function1<Any, Location?>) :
    kotlin.Function1<Pair<Any, Optional<Location>>, Boolean> {

    /**
     * A null locator result makes the test false.
     */
    override fun invoke(p1: Pair<Any, Optional<Location>>) =
        locator(p1.first)?.let { it == p1.second.getOrNull() } ?: false
}

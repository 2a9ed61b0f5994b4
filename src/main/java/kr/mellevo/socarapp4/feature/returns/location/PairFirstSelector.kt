/*
 * Keeps the first element of a pair and drops its optional location, as a reusable function
 * object.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional

object PairFirstSelector : kotlin.Function1<Pair<Any, Optional<Location>>, Any> {
    override fun invoke(p1: Pair<Any, Optional<Location>>) = p1.first
}

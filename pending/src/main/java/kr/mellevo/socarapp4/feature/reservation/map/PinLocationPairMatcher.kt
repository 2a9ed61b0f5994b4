/*
 * Pin location matcher for Rx pairs: it runs the pair's first element through the given
 * PinLocationOptionalMapper and reports whether the result equals the pair's second element.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.PinLocation

class PinLocationPairMatcher(private val matcher: RentMapViewModel.PinLocationOptionalMapper) : (Pair<Any, Optional<PinLocation>>) -> Boolean {
    override fun invoke(pair: Pair<Any, Optional<PinLocation>>): Boolean {
        val first = pair.first
        return matcher(first) == pair.second
    }
}

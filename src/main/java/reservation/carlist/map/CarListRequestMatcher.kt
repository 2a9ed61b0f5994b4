/*
 * Predicate over a pair of a value and an optional request: it maps the value to a request and
 * compares the two.
 */
package reservation.carlist.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListRequest

class CarListRequestMatcher<T>(private val requestMapper: (T) -> CarListRequest?) : (Pair<T, Optional<CarListRequest>>) -> Boolean {
    
    override fun invoke(it: Pair<T, Optional<CarListRequest>>): Boolean {
        val request = requestMapper(it.first)
        // A null mapping gives false, so an empty optional never matches, even though null equals
        // getOrNull()'s null.
        return request != null && request == it.second.getOrNull()
    }
}

/*
 * Drops the request half of a pair and returns its first element unchanged, which may be null.
 */
package reservation.carlist.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListRequest

object FirstOfPairMapper : (Pair<Any?, Optional<CarListRequest>>) -> Any? {
    override fun invoke(it: Pair<Any?, Optional<CarListRequest>>): Any? {
        return it.first
    }
}

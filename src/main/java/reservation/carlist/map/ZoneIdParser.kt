/*
 * Maps an optional car list request to its zoneId as an Int; an empty optional stays empty and
 * toInt is not called.
 */
package reservation.carlist.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListRequest

class ZoneIdParser : (Optional<CarListRequest>) -> Optional<Int> {
    
    override fun invoke(it: Optional<CarListRequest>): Optional<Int> {
        return it.map { request -> request.zoneId.toInt() }
    }
}

/*
 * Accepts a car-list request only when it is present and carries a non-null interval; none fails.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListRequest

object IntervalPresenceFilter : Function1<Optional<CarListRequest>, Boolean> {
    override fun invoke(it: Optional<CarListRequest>) = it.getOrNull()?.interval != null
}

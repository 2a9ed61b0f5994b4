/*
 * Tests whether an optional rental option is ZONE.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarRentalOption

/**
 * 대여 옵션이 ZONE인지 확인하는 값을 보낸다.
 */
class IsZoneRentalPredicate : (Optional<CarRentalOption>) -> Boolean {

    /**
     * An empty Optional gives null, which never equals ZONE, so the result is false.
     */
    override fun invoke(it: Optional<CarRentalOption>): Boolean = it.getOrNull() == CarRentalOption.ZONE
}

/*
 * True only when the Optional holds CarRentalOption.ZONE; an empty Optional or a value of another
 * type yields false.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarRentalOption

class ZoneOptionCheck : (Optional<*>) -> Boolean {
    override fun invoke(it: Optional<*>): Boolean {
        return it.orNull as? CarRentalOption == CarRentalOption.ZONE
    }
}

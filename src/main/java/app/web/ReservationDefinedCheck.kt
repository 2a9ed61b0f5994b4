/*
 * Returns whether the reservation Optional holds a value; when it does, getOrThrow is called and
 * its result discarded before true is returned.
 */
package app.web

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.ReserveMellevoParams

class ReservationDefinedCheck : (Optional<ReserveMellevoParams>) -> Boolean {
    override fun invoke(option: Optional<ReserveMellevoParams>): Boolean =
        if (option.isDefined) {
            option.getOrThrow()
            true
        } else {
            false
        }
}

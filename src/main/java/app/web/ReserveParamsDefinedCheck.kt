/*
 * Reports whether optional reservation parameters are present: it reads the value and returns true
 * when they are defined, and returns false otherwise.
 */
package app.web

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.ReserveMellevoParams

class ReserveParamsDefinedCheck : Function1<Optional<ReserveMellevoParams>, Boolean> {

    override fun invoke(option: Optional<ReserveMellevoParams>): Boolean {
        return if (option.isDefined) {
            option.orThrow
            true
        } else {
            false
        }
    }
}

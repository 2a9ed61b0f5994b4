/*
 * Returns true only when the option holds a combined reservation type whose isKtx is true; an
 * empty option gives false.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.mobile.isKtx
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType

object ReservationTypeIsKtx : (Optional<CombinedReservationType>) -> Boolean {
    override fun invoke(p1: Optional<CombinedReservationType>) = p1.getOrNull()?.isKtx == true
}

package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.mobile.isKtx
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType

object KtxReservationCheck : (Optional<CombinedReservationType>) -> Boolean {
    /**
     * An empty Optional is passed on as null to isKtx.
     */
    override fun invoke(c: Optional<CombinedReservationType>): Boolean {
        return c.getOrNull().isKtx
    }
}

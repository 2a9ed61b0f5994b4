/*
 * Tests whether an optional combined reservation type is a KTX reservation; an empty Optional
 * gives null, and null == true is false.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.mobile.isKtx
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType

class KtxReservationCheck : (Optional<CombinedReservationType>) -> Boolean {
    override fun invoke(it: Optional<CombinedReservationType>): Boolean {
        return it.getOrNull()?.isKtx == true
    }
}

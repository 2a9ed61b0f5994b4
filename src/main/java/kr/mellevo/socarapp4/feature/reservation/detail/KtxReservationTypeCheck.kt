/*
 * Tests whether an optional combined reservation type is a KTX type; an empty Optional gives null,
 * which does not equal true, so the result is false.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.mobile.isKtx
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType

object KtxReservationTypeCheck : (Optional<CombinedReservationType>) -> Boolean {
    override fun invoke(it: Optional<CombinedReservationType>): Boolean {
        return it.getOrNull()?.isKtx == true
    }
}

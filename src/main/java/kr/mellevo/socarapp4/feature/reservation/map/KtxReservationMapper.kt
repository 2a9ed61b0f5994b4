/*
 * Uses Optional.map to turn an optional combined reservation type into an optional Boolean read
 * from the type's isKtx property.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.mobile.isKtx
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType

object KtxReservationMapper : (Optional<CombinedReservationType>) -> Optional<Boolean> {
    override fun invoke(option: Optional<CombinedReservationType>): Optional<Boolean> {
        return option.map { it.isKtx }
    }
}

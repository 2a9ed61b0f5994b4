/*
 * True only when the optional reservation type is present and its isKtx flag is true; an absent
 * value yields false rather than throwing.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.mobile.isKtx
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType

object IsKtxCombinedReservation : Function1<Optional<CombinedReservationType>, Boolean> {

    override operator fun invoke(it: Optional<CombinedReservationType>): Boolean {
        return it.orNull?.isKtx == true
    }
}

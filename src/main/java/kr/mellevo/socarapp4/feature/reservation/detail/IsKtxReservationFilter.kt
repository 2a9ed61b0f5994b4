/*
 * Tells whether the combined reservation type is KTX. The optional is unwrapped to a nullable
 * value first, so the isKtx extension decides the empty case.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kotlin.Function1
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.mobile.isKtx
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType

object IsKtxReservationFilter : Function1<Optional<CombinedReservationType>, Boolean> {
    override fun invoke(it: Optional<CombinedReservationType>): Boolean {
        return it.getOrNull().isKtx
    }
}

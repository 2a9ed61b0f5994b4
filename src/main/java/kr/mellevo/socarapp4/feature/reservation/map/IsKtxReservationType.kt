/*
 * Returns true just for a present reservation type whose isKtx is true; a missing type or a
 * non-KTX type both return false.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.mobile.isKtx
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType

object IsKtxReservationType : Function1<Optional<CombinedReservationType>, Boolean> {

    override operator fun invoke(it: Optional<CombinedReservationType>): Boolean {
        return it.orNull?.isKtx == true
    }
}

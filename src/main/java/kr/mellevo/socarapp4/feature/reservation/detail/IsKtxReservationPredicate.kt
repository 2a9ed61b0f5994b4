/*
 * Tests whether an optional combined reservation is a KTX one, turning the Optional into a
 * nullable value for the isKtx check.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.mobile.isKtx
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType

internal object IsKtxReservationPredicate : Function1<Optional<CombinedReservationType>, Boolean> {
    override fun invoke(reservation: Optional<CombinedReservationType>): Boolean {
        // An empty Optional reaches isKtx as null.
        return reservation.orNull.isKtx
    }
}

/*
 * Returns true only when the optional reservation type is present and isKtx holds for it, so an
 * empty input gives false.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.mobile.isKtx
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType

internal object KtxTypeChecker2 : Function1<Optional<CombinedReservationType>, Boolean> {

    override fun invoke(it: Optional<CombinedReservationType>): Boolean = it.getOrNull()?.isKtx == true
}

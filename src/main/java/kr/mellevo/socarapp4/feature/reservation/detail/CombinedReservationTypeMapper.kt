/*
 * Converts an optional web-bridge reservation type into the server's combined item type.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType.KTX
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType.UNKNOWN_RESERVATION_TYPE
import kr.mellevo.protocol.server.CombinedItemType

internal object CombinedReservationTypeMapper : Function1<Optional<CombinedReservationType>, CombinedItemType> {

    override fun invoke(it: Optional<CombinedReservationType>): CombinedItemType {
        // An empty input is treated as UNKNOWN_RESERVATION_TYPE and so maps to
        // COMBINED_ITEM_TYPE_UNSPECIFIED; the when has no else branch, so adding a constant to the
        // enum stops this from compiling until a branch is added.
        return when (it.getOrElse(UNKNOWN_RESERVATION_TYPE)) {
            UNKNOWN_RESERVATION_TYPE -> CombinedItemType.COMBINED_ITEM_TYPE_UNSPECIFIED
            KTX -> CombinedItemType.KTX
        }
    }
}

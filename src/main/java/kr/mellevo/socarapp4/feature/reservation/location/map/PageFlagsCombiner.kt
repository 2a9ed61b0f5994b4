/*
 * Combines reservation, round-trip, start address and page type into a pair of flags for the map
 * page.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.PageType
import io.reactivex.functions.Function4

@Suppress("UNCHECKED_CAST")
class PageFlagsCombiner<T1, T2, T3, T4, R> : Function4<T1, T2, T3, T4, R> {
    override fun apply(
        hasReservation: T1,
        isStartAndEndEqual: T2,
        startAddress: T3,
        pageType: T4,
    ): R {
        // Both inputs must be Booleans at runtime; because && short-circuits, the second is cast
        // only when the first is true.
        val isDeliveryEnabled = hasReservation as Boolean && isStartAndEndEqual as Boolean
        val availableDetail = (startAddress as Optional<LocationMapViewModel.ParkingLotDetail>).map(AvailableDetailFilter).getOrFalse()
        // The first flag is true when delivery is enabled or a start detail is available; the
        // second tells whether this is the start page.
        return ((isDeliveryEnabled or availableDetail) to (pageType == PageType.START)) as R
    }
}

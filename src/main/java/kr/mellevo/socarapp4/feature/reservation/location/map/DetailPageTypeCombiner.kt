/*
 * Combines start, end, page type, rental option and reservation flag into an optional detail page
 * type, with unchecked casts fitting RxJava's generic Function5 signature.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.DetailPageType
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.PageType
import io.reactivex.functions.Function5

@Suppress("UNCHECKED_CAST")
class DetailPageTypeCombiner<T1, T2, T3, T4, T5, R> : Function5<T1, T2, T3, T4, T5, R> {
    override fun apply(
        start: T1,
        end: T2,
        pageType: T3,
        carRentalOption: T4,
        hasReservation: T5,
    ): R {
        val isStartAndEndEqual = start == end
        val isZone = carRentalOption == CarRentalOption.ZONE
        return when {
            // The start page only yields a type for a non-zone round trip, otherwise empty; for
            // example, start equal to end with a non-zone option gives DELIVERY_ROUND.
            pageType == PageType.START -> if (isStartAndEndEqual && !isZone) DetailPageType.DELIVERY_ROUND else null
            isZone -> {
                // hasReservation must be a Boolean at runtime, or this cast throws
                // ClassCastException.
                if (hasReservation as Boolean) {
                    if (isStartAndEndEqual) DetailPageType.ZONE_ROUND_AFTER_RESERVATION
                    else DetailPageType.ZONE_ONE_WAY_AFTER_RESERVATION
                } else DetailPageType.ZONE_ONE_WAY
            }
            hasReservation as Boolean -> {
                if (isStartAndEndEqual) DetailPageType.DELIVERY_ROUND_AFTER_RESERVATION
                else DetailPageType.DELIVERY_ONE_WAY_AFTER_RESERVATION
            }
            else -> DetailPageType.DELIVERY_ONE_WAY
        }.asOptional() as R
    }
}

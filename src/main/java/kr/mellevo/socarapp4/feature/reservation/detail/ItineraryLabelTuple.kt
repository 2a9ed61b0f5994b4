/*
 * Derives four strings for the one-way setting control from an itinerary and a zone one-way flag:
 * a name, a title, and the interval start and end.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.server.CarRentalOption

internal object ItineraryLabelTuple : (
    (
        Pair<Optional<ReservationViewModel.ItineraryLocationDetail>, Optional<Boolean>>,
    ) -> Tuple4<String?, String?, String?, String?>

) {
    override fun invoke(p: Pair<Optional<ReservationViewModel.ItineraryLocationDetail>, Optional<Boolean>>): Tuple4<String?, String?, String?, String?> {
        val (dItinerary, isZoneOnewayAvailable) = p

        val isDelivery = dItinerary.orNull?.rentalOption == CarRentalOption.DELIVERY
        val interval = dItinerary.orNull?.interval

        // Delivery is checked before the zone flag, and an empty zone flag counts as false, so a
        // non-delivery itinerary without the flag gets an empty name.
        val name = when {
            isDelivery -> "d2d_oneway_setting"
            isZoneOnewayAvailable.getOrFalse() -> "z2d_oneway_setting_button"
            else -> ""
        }
        // Only delivery itineraries get a fixed title, and all others get null.
        val title = when {
            isDelivery -> "다른 장소 반납하기"
            else -> null
        }
        // Both times are null when the itinerary is empty or has no interval.
        val startAt = interval?.startAt?.toString()
        val endAt = interval?.endAt?.toString()

        return Tuple4(name, title, startAt, endAt)
    }
}

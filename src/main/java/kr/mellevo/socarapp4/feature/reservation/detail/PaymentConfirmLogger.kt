/*
 * Logs a confirm_payment_check click under the checkout_reservation log from an optional itinerary
 * detail, total price and item name.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object PaymentConfirmLogger : Function1<
    Triple<
        Optional<ReservationViewModel.ItineraryLocationDetail>,
        Optional<String>,
        Optional<String>
        >,
    Unit
    > {
    override fun invoke(triple: Triple<Optional<ReservationViewModel.ItineraryLocationDetail>, Optional<String>, Optional<String>>) {
        val (itineraryLocationDetail, totalPrice, item) = triple

        // Empty Optionals, or a detail without a car class, become null; the total price is sent
        // under classId and the car class id under carClassId.
        AnalyticsEvent.Click(
            click = "confirm_payment_check",
            carClassId = itineraryLocationDetail.orNull?.carClass?.id,
            itemName = item.orNull,
            classId = totalPrice.orNull,
            log = "checkout_reservation",
        ).logAnalytics()
    }
}

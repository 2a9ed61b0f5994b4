/*
 * Computes whether reservation actions are enabled from several stream values. The Rx variant
 * decides from an optional itinerary, a delivery-mode flag and a delivery string. The function
 * variant passes the rental preview through the agreement and insurance checks.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.optional.getOrFalse
import io.reactivex.functions.Function3
import kr.mellevo.protocol.server.CarRentalRegulation
import kr.mellevo.protocol.server.InsuranceOption
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.PreviewCarRentalResult
import app.uri.isNotEmpty

class DeliveryReservationEnabledCombiner<T1, T2, T3, R> : Function3<T1, T2, T3, R> {
    override fun apply(
        enabled: T1,
        isDeliveryMode: T2,
        deliveryDetail: T3
    ): R {
        // True when the itinerary is absent, when the filtered flag comes out false, or when
        // deliveryDetail holds a nonempty string. Example: an empty itinerary Optional gives
        // getOrFalse false, which is negated to true.
        return (!(enabled as Optional<ReservationViewModel.ItineraryLocationDetail>).map(DeliveryFlagFilter(isDeliveryMode as Boolean))
            .getOrFalse() || (deliveryDetail as Optional<String>).getOrEmpty()
            .isNotEmpty()) as R
    }
}

class ReservationEnabledCombiner :
    (Optional<PreviewCarRentalResult>, List<CarRentalRegulation>, Optional<InsuranceOption>, Boolean, Optional<PaymentCard>) -> Boolean {
    override fun invoke(
        t1: Optional<PreviewCarRentalResult>,
        t2: List<CarRentalRegulation>,
        t3: Optional<InsuranceOption>,
        t4: Boolean,
        t5: Optional<PaymentCard>
    ): Boolean {
        // t1 the rental preview, t2 the agreed regulations, t3 the insurance, t4 the memo state, t5 the card.
        val reservationModels = t2
        val insurances = t3
        val insuranceRequired = t4
        val paymentSelection = t5
        val zoneDetail = t1
        // True if the preview passes NoSubPaymentCheck or a payment card is selected. A missing
        // preview alone gives false here.
        val isNoSubPayment = zoneDetail.map(NoSubPaymentCheck).getOrFalse() || paymentSelection.isDefined
        // An absent preview leaves the chain empty, so getOrFalse returns false and the
        // reservation stays disabled.
        return zoneDetail
            .map(AgreementsMatchChecker(reservationModels))
            .map(InsuranceCheckFunction(insurances, insuranceRequired, isNoSubPayment))
            .getOrFalse()
    }
}

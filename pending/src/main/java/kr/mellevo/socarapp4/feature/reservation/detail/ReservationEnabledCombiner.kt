package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.optional.getOrFalse
import io.reactivex.functions.Function3 as h_2
import io.reactivex.functions.Function5
import app.uri.isNotEmpty

class DeliveryReservationEnabledCombiner<T1, T2, T3, R> : h_2<T1, T2, T3, R> {
    override fun apply(
        enabled: T1,
        isDeliveryMode: T2,
        deliveryDetail: T3
    ): R {
        // The result is true when the flag filter does not pass, or when a delivery detail is
        // present. An empty flag counts as false, so it also yields true.
        return (!(enabled as Optional<Any>).map(DeliveryFlagFilter(isDeliveryMode as Boolean))
            .getOrFalse() || (deliveryDetail as Optional<String>).getOrEmpty()
            .isNotEmpty()) as R
    }
}

/**
 * Decides whether reservation can go ahead from zone detail, models, insurances, the
 * insurance-required flag and payment selection.
 */
class ReservationEnabledCombiner<T1, T2, T3, T4, T5, R> : Function5<T1, T2, T3, T4, T5, R> {
    override fun apply(
        t1: T1,
        t2: T2,
        t3: T3,
        t4: T4,
        t5: T5
    ): R {
        val reservationModels = t2 as List<ReservationModel>
        val insurances = t3 as Optional<List<Insurance>>
        val insuranceRequired = t4 as Boolean
        val paymentSelection = t5 as Optional<*>
        val zoneDetail = t1 as Optional<ZoneDetail>
        // Counts as no sub-payment when the zone check passes or any payment is selected.
        val isNoSubPayment = zoneDetail.map(NoSubPaymentCheck).getOrFalse() || paymentSelection.isDefined
        // With no zone detail the result is false.
        return zoneDetail
            .map(AgreementsMatchChecker(reservationModels))
            .map(InsuranceCheckFunction(insurances, insuranceRequired, isNoSubPayment))
            .getOrFalse() as R
    }
}

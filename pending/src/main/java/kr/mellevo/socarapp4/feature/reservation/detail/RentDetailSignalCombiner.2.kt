/*
 * Builds a ReservationViewModel.RentDetailSignal from five Rx signal values by turning the
 * itinerary, billing and insurance into ReservationOptions and attaching the optional user
 * address. The type parameters are erased at run time, so apply casts each input to its concrete
 * type and casts the result back to R; any mismatch fails with ClassCastException only when apply
 * runs.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.AddressType
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.protocol.server.InsuranceOption
import kr.mellevo.protocol.server.RentalBilling
import kr.mellevo.socarapp4.feature.reservation.model.ReservationOptions
import io.reactivex.functions.Function5

class RentDetailSignalCombiner<T1, T2, T3, T4, T5, R> : Function5<T1, T2, T3, T4, T5, R> {
    override fun apply(
        optionalItinerary: T1,
        optionalBilling: T2,
        optionalInsuranceOption: T3,
        optionalUserAddress: T4,
        optionalNewReservationType: T5
    ): R {
        // Itinerary, billing and insurance are cast directly, not as Optional, so their values
        // must already be present.
        val itinerary = optionalItinerary as ReservationViewModel.ItineraryLocationDetail
        val billing = optionalBilling as RentalBilling
        val insuranceOption = optionalInsuranceOption as InsuranceOption
        // Address and reservation type arrive wrapped in Optional and may be empty.
        val userAddress = optionalUserAddress as Optional<AddressType>
        val newReservationType = optionalNewReservationType as Optional<CombinedReservationType>

        // Vouchers always start as an empty list here, and an empty reservation type falls back to
        // UNKNOWN_RESERVATION_TYPE.
        val selectedOptions = ReservationOptions(
            carClass = itinerary.carClass,
            interval = itinerary.interval,
            startLocation = itinerary.startLocation,
            endLocation = itinerary.endLocation,
            rentalOption = itinerary.rentalOption,
            rentalBilling = billing,
            insuranceOption = insuranceOption,
            vouchers = emptyList(),
            reservationType = newReservationType.getOrElse(CombinedReservationType.UNKNOWN_RESERVATION_TYPE)
        )

        // An empty address Optional becomes a null userAddressType rather than a default value.
        return ReservationViewModel.RentDetailSignal(
            selectedOptions = selectedOptions,
            userAddressType = userAddress.getOrNull()
        ) as R
    }
}

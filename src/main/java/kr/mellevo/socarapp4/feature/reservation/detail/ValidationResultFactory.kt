/*
 * Builds a validation result from billing, a rental preview, discounts and an integer, deferring
 * the work into a Single.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.protocol.server.PreviewCarRentalResult
import kr.mellevo.protocol.server.RentalBilling

internal class ValidationResultFactory(
    private val reservationViewModel: ReservationViewModel,
    private val validationData: ReservationViewModel.ValidationData
) : Function1<Tuple4<RentalBilling, PreviewCarRentalResult, ReservationViewModel.Discounts, Int>, SingleSource<out ReservationViewModel.ValidationResult>> {

    override fun invoke(tuple: Tuple4<RentalBilling, PreviewCarRentalResult, ReservationViewModel.Discounts, Int>): SingleSource<out ReservationViewModel.ValidationResult> {
        val (billing, result, discounts, intValue) = tuple
        // fromCallable runs PreviewResultCallable only when the Single is subscribed, and any
        // exception it throws reaches the subscriber as an error.
        return Single.fromCallable(PreviewResultCallable(result, reservationViewModel, billing, validationData, discounts, intValue))
    }
}

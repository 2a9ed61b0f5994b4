/*
 * Previews a car rental through one of two controllers and pairs the result with a copy of the
 * request's billing. Each invoke unpacks the params, discounts and car id, reads the
 * changed-delivery-UX flag to pick the controller, and emits a Tuple4. The discounts and car id
 * pass through unchanged.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.protocol.server.PreviewCarRentalParams
import kr.mellevo.protocol.server.PreviewCarRentalResult
import kr.mellevo.protocol.server.RentalBilling
import kr.mellevo.protocol.toStringValue

private class PreviewRentalWithBilling(
    private val viewModel: ReservationViewModel,
    private val paymentMethod: String
) : (Triple<PreviewCarRentalParams, ReservationViewModel.Discounts, Int>) -> SingleSource<out Tuple4<RentalBilling?, PreviewCarRentalResult, ReservationViewModel.Discounts, Int>> {

    override operator fun invoke(
        triple: Triple<PreviewCarRentalParams, ReservationViewModel.Discounts, Int>
    ): SingleSource<out Tuple4<RentalBilling?, PreviewCarRentalResult, ReservationViewModel.Discounts, Int>> {
        // Destructuring follows the Triple order: first is params, second is discounts, third is
        // carId.
        val (params, discounts, carId) = triple
        return viewModel.fromChangedDeliveryUx
            .first()
            .flatMap { isChangedDeliveryUx ->
                when (isChangedDeliveryUx) {
                    // Only a true flag routes to the delivery controller; false and any other
                    // value use the reservation controller.
                    true -> viewModel.deliveryController.previewCarRental(params)
                    else -> viewModel.reservationController.previewCarRental(params)
                }
            }
            .map { result ->
                // sub payment method is kept only when the preview result has one
                val billing = params.billing?.copy(
                    subPaymentMethod = paymentMethod.toStringValue().takeIf { result.subPaymentMethod != null }
                )
                // When params.billing is null, billing stays null whatever the preview result
                // holds.
                Tuple4(billing, result, discounts, carId)
            }
    }
}

/*
 * Fetches a rental preview and pairs it with the remaining payment. It reads the first value of
 * the changed-delivery-UX flag to choose between the delivery controller and the reservation
 * controller. The resulting preview is then zipped with the first remaining-payment value.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kotlin.Function1
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PreviewCarRentalParams
import kr.mellevo.protocol.server.PreviewCarRentalResult

class PreviewCarRentalFlow(private val model: ReservationViewModel) :
    Function1<PreviewCarRentalParams, SingleSource<out Pair<PreviewCarRentalResult, Optional<Int>>>> {

    override fun invoke(params: PreviewCarRentalParams): SingleSource<out Pair<PreviewCarRentalResult, Optional<Int>>> {
        return Singles.zip(
            model.fromChangedDeliveryUx.first().flatMap { isUxChanged ->
                if (isUxChanged) {
                    model.deliveryController.previewCarRental(params)
                } else {
                    model.reservationController.previewCarRental(params)
                }
            },
            model.remainingPayment.first(),
        )
    }
}

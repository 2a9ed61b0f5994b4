/*
 * Builds interval-validation params for a fixed interval and sends them to one of two controllers
 * on the view model, chosen by the rental option and the fromChangedDeliveryUx flag.
 */
package app.telrevik

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.ValidateCarRentalIntervalParams
import kr.mellevo.protocol.server.ValidateCarRentalIntervalResult
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel

class IntervalValidator(
    private val model: DateTimePickerViewModel,
    private val interval: Interval
) : (Triple<Optional<RentalLocation>, Optional<CarRentalOption>, Boolean>) -> SingleSource<out ValidateCarRentalIntervalResult> {
    override fun invoke(
        triple: Triple<Optional<RentalLocation>, Optional<CarRentalOption>, Boolean>
    ): SingleSource<out ValidateCarRentalIntervalResult> {
        val (rentalLocation, rentalOption, fromChangedDeliveryUx) = triple
        // An empty location becomes a null start point and an empty option becomes
        // UNKNOWN_DELIVERY_OPTION, so the params are built in every case.
        val params = ValidateCarRentalIntervalParams(
            interval = interval,
            startPoint = rentalLocation.orNull,
            rentalOption = rentalOption.getOrElse(CarRentalOption.UNKNOWN_DELIVERY_OPTION)
        )

        // Only DELIVERY with the flag set goes to the delivery controller; for example, DELIVERY
        // with the flag false goes to the reservation controller.
        return if (rentalOption.orNull == CarRentalOption.DELIVERY && fromChangedDeliveryUx) {
            model.deliveryController.validateCarRentalInterval(params)
        } else {
            model.reservationController.validateCarRentalInterval(params)
        }
    }
}

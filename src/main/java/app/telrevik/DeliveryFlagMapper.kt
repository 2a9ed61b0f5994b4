/*
 * Turns the chosen rental option into a delivery flag by combining it, in IsDeliveryOption, with
 * the first value of the view model's fromChangedDeliveryUx stream.
 */
package app.telrevik

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity
import kr.mellevo.optional.getOrFalse

class DeliveryFlagMapper(
    private val activity: DateTimePickerActivity
) : (Optional<CarRentalOption>) -> SingleSource<out Boolean> {
    override fun invoke(rentalOption: Optional<CarRentalOption>): SingleSource<out Boolean> {
        return activity.viewModel.fromChangedDeliveryUx.first()
            .map(IsDeliveryOption(rentalOption = rentalOption))
    }

    private class IsDeliveryOption(
        private val rentalOption: Optional<CarRentalOption>
    ) : (Optional<Boolean>) -> Boolean {
        override fun invoke(it: Optional<Boolean>): Boolean {
            // True only when the option holds DELIVERY and the flag is set; an empty option yields
            // null, which never equals DELIVERY, so the result is false.
            return rentalOption.orNull == CarRentalOption.DELIVERY && it.getOrFalse()
        }
    }
}

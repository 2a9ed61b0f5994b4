/*
 * Turns the combined rent-time inputs into a RentTimeModifySignal for a delivery rental. The
 * constructor fixes the delivery flag, an optional base interval and the snackbar choice; each
 * tuple supplies the interval, the user-selected flag, the pin and three ranges.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.LongRange
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.toLocation
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import mellevo.Mellevo.R

class RentTimeModifySignalMapper(
    private val isDelivery: Boolean,
    private val baseInterval: Interval?,
    private val showCorrectionSnackbar: Boolean,
    private val viewModel: DeliveryHomeViewModel
) : (Tuple4<Optional<Interval>, Optional<Boolean>, PinLocationDetail, Triple<LongRange?, LongRange?, LongRange?>>) -> DeliveryHomeViewModel.RentTimeModifySignal {
    override fun invoke(it: Tuple4<Optional<Interval>, Optional<Boolean>, PinLocationDetail, Triple<LongRange?, LongRange?, LongRange?>>): DeliveryHomeViewModel.RentTimeModifySignal {
        val (rentIntervalOptional, isUserSelected, location, range) = it
        // A non-null baseInterval always wins over the streamed interval, a missing user-selected
        // flag becomes false, the rental location takes the pin's type and anyLocation with an
        // empty memo, and the triple maps in order to rangeItxt, rangeIxt and rangeNvrt.
        return DeliveryHomeViewModel.RentTimeModifySignal(
            isDelivery = isDelivery,
            rentInterval = baseInterval ?: rentIntervalOptional.getOrNull(),
            isCanDeliverable = isUserSelected.getOrFalse(),
            rentalLocation = RentalLocation(
                addressType = location.type,
                memo = "",
                data = RentalLocation.Data.DeliveryLocation(
                    deliveryLocation = location.anyLocation.toLocation()
                )
            ),
            carRentalOption = CarRentalOption.DELIVERY,
            rangeItxt = range.first,
            rangeIxt = range.second,
            rangeNvrt = range.third,
            nvrTimeSetSnackbarMessage = when (showCorrectionSnackbar) {
                // The correction message is read from app resources only when
                // showCorrectionSnackbar is true; otherwise it is null.
                true -> viewModel.appContext.getString(R.string.nvrtimeset_snackbar_time_correction)
                false -> null
            }
        )
    }
}

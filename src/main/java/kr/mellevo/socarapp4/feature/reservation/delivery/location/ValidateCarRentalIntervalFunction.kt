/*
 * Asks the view model's delivery controller to validate a rental interval from the fixed start
 * location. It then pairs the validation result with the interval that was requested, in the shape
 * RentTimeSignalMapper accepts.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.server.ValidateCarRentalIntervalParams
import kr.mellevo.protocol.server.ValidateCarRentalIntervalResult

internal class ValidateCarRentalIntervalFunction(
  private val viewModel: DeliveryLocationHomeViewModel,
  private val rentalLocation: RentalLocation
) : (Optional<Interval?>) -> SingleSource<Pair<ValidateCarRentalIntervalResult, Interval?>> {
  override fun invoke(it: Optional<Interval?>): SingleSource<Pair<ValidateCarRentalIntervalResult, Interval?>> {
    val deliveryController = viewModel.deliveryController
    // An empty optional is sent as a null interval in the params. The controller is read from the
    // view model on each call rather than stored.
    val validateCarRentalIntervalParams = deliveryController.validateCarRentalInterval(
      ValidateCarRentalIntervalParams(
        interval = it.getOrNull(),
        startPoint = rentalLocation
      )
    )
    // The mapper keeps the requested interval, so the emitted pair carries it alongside the server
    // result.
    val validatedRentalIntervalPairMapper = ValidatedRentalIntervalPairMapper(it)
    return validateCarRentalIntervalParams.map(validatedRentalIntervalPairMapper)
  }
}

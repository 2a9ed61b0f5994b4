/*
 * Turns a rental-interval validation result and an optional chosen interval into a RentTimeSignal
 * for a delivery rental starting at the location given at construction.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.ValidateCarRentalIntervalResult

internal class RentTimeSignalMapper(
  private val rentalLocation: RentalLocation
) : (Pair<ValidateCarRentalIntervalResult, Interval?>) -> DeliveryLocationHomeViewModel.RentTimeSignal {
  override fun invoke(pair: Pair<ValidateCarRentalIntervalResult, Interval?>): DeliveryLocationHomeViewModel.RentTimeSignal {
    val (result, interval) = pair
    // A present chosen interval wins over the result's defaultInterval. isUserSelected is always
    // false here, the rental option is always DELIVERY, and the start range, end range and
    // duration come straight from the result.
    return DeliveryLocationHomeViewModel.RentTimeSignal(
      selectedInterval = interval ?: result.defaultInterval,
      isUserSelected = false,
      startLocation = rentalLocation,
      rentalOption = CarRentalOption.DELIVERY,
      startAtRange = result.startAtRange,
      endAtRange = result.endAtRange,
      duration = result.durationRange,
    )
  }
}

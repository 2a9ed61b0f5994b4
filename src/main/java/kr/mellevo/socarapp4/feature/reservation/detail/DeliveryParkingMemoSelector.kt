/*
 * Maps each triple of memo, rental option and flag to the controller's delivery parking memo
 * Single. The triple's contents are never read, so each emission only triggers a fresh lookup.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarRentalOption

class DeliveryParkingMemoSelector(
  private val viewModel: ReservationViewModel,
) : Function1<Triple<Optional<String>, Optional<CarRentalOption>, Boolean>, SingleSource<out String>> {
  override fun invoke(it: Triple<Optional<String>, Optional<CarRentalOption>, Boolean>): SingleSource<out String> {
    return viewModel.reservationController.getDeliveryParkingMemo()
  }
}

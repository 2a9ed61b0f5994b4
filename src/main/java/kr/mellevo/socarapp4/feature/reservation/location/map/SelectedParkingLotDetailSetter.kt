/*
 * Pushes the given parking lot detail into the view model's selectedParkingLotDetail stream; an
 * empty Optional is emitted as well, not filtered out.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

internal class SelectedParkingLotDetailSetter(private val viewModel: LocationMapViewModel) : (Optional<LocationMapViewModel.ParkingLotDetail>) -> Unit {

    override fun invoke(parkingLotDetail: Optional<LocationMapViewModel.ParkingLotDetail>) {
        viewModel.selectedParkingLotDetail.onNext(parkingLotDetail)
    }
}

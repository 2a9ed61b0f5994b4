/*
 * Callback for a parking-lot detail result that ignores the value and only asks the view model to
 * unblock the UI for the stored loading spec.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.ParkingLotDetail

internal class ParkingLotDetailLoadingHider(
    private val viewModel: LocationMapViewModel,
    private val blockingSpec: LoadingSpec,
) : (Optional<ParkingLotDetail>) -> Unit {

    override fun invoke(parkingLotDetail: Optional<ParkingLotDetail>) {
        // The argument may be empty; the UI is unblocked either way.
        viewModel.blockUi(false, blockingSpec)
    }
}

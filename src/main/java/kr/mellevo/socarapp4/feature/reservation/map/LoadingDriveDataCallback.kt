/*
 * Forwards a Boolean to viewModel.blockUi together with a LoadingSpec built from the
 * DRIVE_DATA_LOAD signal id.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.common.view.widget.LoadingSpec

class LoadingDriveDataCallback(private val viewModel: RentMapViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        viewModel.blockUi(
            p1,
            LoadingSpec(RentMapViewModel.SignalId.DRIVE_DATA_LOAD),
        )
    }
}

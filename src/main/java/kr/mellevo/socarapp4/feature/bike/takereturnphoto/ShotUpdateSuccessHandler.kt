/*
 * Success callback for the ride update: it releases the view model's loading key and then sends a
 * signal with the riding id.
 */
package kr.mellevo.socarapp4.feature.bike.takereturnphoto

import kr.mellevo.common.view.widget.LoadingSpec

class ShotUpdateSuccessHandler(val viewModel: BikeTakeReturnPhotoViewModel, val loadingId: LoadingSpec): (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.blockUi(false, loadingId)
        viewModel.sendSignal(BikeTakeReturnPhotoViewModel.SucceedBriveRexUpdateSignal(it))
    }
}

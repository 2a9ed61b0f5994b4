/*
 * Submits a typed bike serial: it hides the keyboard, then checks rental availability with the
 * INPUT check way and stops QR scanning.
 */
package app.di.bikerent

import app.keyboard.hideKeyboard
import kr.mellevo.protocol.server.bike.v1.GetBikeRentalAvailabilityParams
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanActivity

internal class KeyboardHideAction(private val activity: BikeRentScanActivity) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        // Both steps run inside the hideKeyboard callback, and the Int argument is ignored.
        activity.binding.editBikeSerialNumber.hideKeyboard {
            activity.viewModel.scanBikeStatus(activity.binding.editBikeSerialNumber.text.toString(), GetBikeRentalAvailabilityParams.CheckWay.INPUT)
            activity.viewModel.isQRScanCameraStart.onNext(false)
        }
    }

}

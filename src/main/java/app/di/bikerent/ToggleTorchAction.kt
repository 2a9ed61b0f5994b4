/*
 * Toggles the scanner torch, using the flash button's selected state as the record of whether the
 * torch is on.
 */
package app.di.bikerent

import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanActivity

internal class ToggleTorchAction(private val activity: BikeRentScanActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.binding.barcodeView.setTorch(!activity.binding.buttonCameraFlash.isSelected)
        activity.binding.buttonCameraFlash.isSelected = !activity.binding.buttonCameraFlash.isSelected
    }

}

/*
 * Maps a ShowFirstRidingDialog signal to the serial number it carries.
 */
package kr.mellevo.socarapp4.feature.bike.rent

object ShowFirstRidingDialogSerialNumber : (BikeRentScanViewModel.ShowFirstRidingDialog) -> String {
    override fun invoke(signal: BikeRentScanViewModel.ShowFirstRidingDialog) = signal.serialNumber
}

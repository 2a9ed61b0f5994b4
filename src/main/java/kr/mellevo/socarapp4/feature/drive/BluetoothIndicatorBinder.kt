/*
 * Passes each Bluetooth indicator value it receives straight to the smart key view in the
 * activity's binding.
 */
package kr.mellevo.socarapp4.feature.drive

class BluetoothIndicatorBinder(
    private val activity: DriveStatusActivity
) : (BottomSheetSmartKey.BluetoothIndicator) -> Unit {

    override fun invoke(bluetoothIndicator: BottomSheetSmartKey.BluetoothIndicator) {
        activity.binding.smartKey.setBluetoothState(bluetoothIndicator)
    }
}

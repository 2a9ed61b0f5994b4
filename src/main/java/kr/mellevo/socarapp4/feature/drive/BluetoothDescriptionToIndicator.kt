/*
 * Translates the smart key controller's Bluetooth state into the bottom-sheet indicator, folding
 * seven listed states into four indicators.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.socarapp4.common.controller.SmartKeyController.BluetoothDescription
import kr.mellevo.socarapp4.feature.drive.BottomSheetSmartKey.BluetoothIndicator

object BluetoothDescriptionToIndicator : Function1<BluetoothDescription, BluetoothIndicator> {
    override fun invoke(it: BluetoothDescription): BluetoothIndicator {
        // The when has no else branch, so a new BluetoothDescription value fails to compile until
        // it is mapped here.
        return when (it) {
            BluetoothDescription.UNSUPPORTED,
            BluetoothDescription.BLUETOOTH_NOT_AVAILABLE -> BluetoothIndicator.UNSUPPORT

            BluetoothDescription.BLUETOOTH_NOT_ENABLE,
            BluetoothDescription.PERMISSION_NOT_GRANTED,
            BluetoothDescription.LOCATION_SERVICE_NOT_ENABLE -> BluetoothIndicator.NOT_ENABLED

            // A disconnected link is shown as connecting rather than as unavailable.
            BluetoothDescription.DISCONNECT -> BluetoothIndicator.CONNECTING

            BluetoothDescription.CONNECT -> BluetoothIndicator.CONNECT
        }
    }
}

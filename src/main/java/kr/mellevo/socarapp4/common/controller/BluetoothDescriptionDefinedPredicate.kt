/*
 * Reports whether an optional Bluetooth description holds a value, returning true when it is
 * defined and false when it is empty.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.controller.SmartKeyController.BluetoothDescription

class BluetoothDescriptionDefinedPredicate : (Optional<BluetoothDescription>) -> Boolean {

    override fun invoke(option: Optional<BluetoothDescription>): Boolean {
        return if (option.isDefined) {
            // The unwrapped value is read and then discarded; only its presence decides the
            // result.
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}

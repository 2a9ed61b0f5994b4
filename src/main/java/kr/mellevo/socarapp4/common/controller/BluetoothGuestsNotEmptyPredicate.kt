/*
 * Tests whether the controller currently has any Bluetooth guests, ignoring the string it is
 * given.
 */
package kr.mellevo.socarapp4.common.controller

class BluetoothGuestsNotEmptyPredicate(
    private val controller: SmartKeyController
) : (String) -> Boolean {

    override fun invoke(it: String): Boolean {
        // This is evaluated on each call, so it reflects the guest list at that moment.
        return controller.bluetoothGuests.isNotEmpty()
    }
}

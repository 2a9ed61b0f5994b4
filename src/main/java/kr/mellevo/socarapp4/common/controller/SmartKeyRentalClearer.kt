/*
 * Empties the controller's rental ids and Bluetooth remote specs together while holding
 * controller.lock.
 */
package kr.mellevo.socarapp4.common.controller

class SmartKeyRentalClearer(private val controller: SmartKeyController) : () -> Unit {
    override fun invoke() {
        synchronized(controller.lock) {
            controller.rentalIds.clear()
            controller.bluetoothController.get().clearRemoteSpecs()
        }
    }
}

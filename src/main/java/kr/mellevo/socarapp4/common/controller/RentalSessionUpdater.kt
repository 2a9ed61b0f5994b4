/*
 * Under controller.lock, replaces the rental IDs with this one rentalId and sets the remote spec.
 */
package kr.mellevo.socarapp4.common.controller

import remote.RemoteSpec

class RentalSessionUpdater(
    private val controller: SmartKeyController,
    private val rentalId: String,
    private val remoteSpec: RemoteSpec
) : () -> Unit {
    override fun invoke() {
        // Code holding the same lock never sees the list emptied midway.
        synchronized(controller.lock) {
            controller.rentalIds.clear()
            controller.rentalIds.add(rentalId)
            controller.bluetoothController.get().setRemoteSpec(remoteSpec)
        }
    }
}

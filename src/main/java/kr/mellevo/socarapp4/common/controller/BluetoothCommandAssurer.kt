/*
 * Runs assureBluetoothCommands for a rental id and then re-emits that id. Both casts throw
 * ClassCastException when given other types.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.SingleSource

class BluetoothCommandAssurer(private val controller: SmartKeyController) : (Any) -> SingleSource<out Any> {

    override fun invoke(item: Any): SingleSource<out Any> {
        return (controller.driveResourceController.get() as BluetoothSmartKeyController)
            .assureBluetoothCommands(rentalId = item as String).map { item }
    }
}

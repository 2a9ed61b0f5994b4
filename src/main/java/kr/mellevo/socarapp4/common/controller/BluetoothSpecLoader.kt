/*
 * Adapts a string key into the driving resource controller's valid Bluetooth spec lookup, so it
 * can be passed to an Rx flatMap.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import remote.RemoteSpec

class BluetoothSpecLoader(
    val controller: SmartKeyController
) : kotlin.Function1<String, SingleSource<out Optional<RemoteSpec>>> {
    override fun invoke(it: String): SingleSource<out Optional<RemoteSpec>> {
        return controller.driveResourceController.get().getValidBluetoothSpec(it)
    }
}

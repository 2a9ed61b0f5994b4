/*
 * Streams the latest pair of local Bluetooth client state and connection state for a given remote
 * spec. Flowables.combineLatest emits nothing until both sources have emitted. After that it emits
 * a new pair whenever either side changes. StateToBluetoothDescription can turn each pair into a
 * description.
 */
package kr.mellevo.socarapp4.common.controller

import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import io.reactivex.rxkotlin.Flowables
import org.reactivestreams.Publisher
import remote.RemoteSpec

class CombineBluetoothStates(
    private val controller: SmartKeyController
) : (RemoteSpec) -> Publisher<out Pair<RxBleClient.State, RxBleConnection.RxBleConnectionState>> {

    override fun invoke(spec: RemoteSpec): Publisher<out Pair<RxBleClient.State, RxBleConnection.RxBleConnectionState>> {
        return Flowables.combineLatest(
            controller.bluetoothController.get().localState.flowable(),
            controller.bluetoothController.get().connectionState(spec)
        )
    }
}

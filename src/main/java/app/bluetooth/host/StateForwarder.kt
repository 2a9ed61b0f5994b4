/*
 * Pushes each client state it receives into host.localState with onNext, so subscribers to that
 * stream see the new state.
 */
package app.bluetooth.host

import kr.mellevo.bluetooth.BluetoothHostSupport
import com.polidea.rxandroidble2.RxBleClient

internal class StateForwarder(
    private val host: BluetoothHostSupport
) : (RxBleClient.State) -> Unit {
    override fun invoke(p1: RxBleClient.State) {
        host.localState.onNext(p1);
    }
}

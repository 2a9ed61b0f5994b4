/*
 * Forwards each received connection state, unchanged, to the remote's connectState stream through
 * onNext.
 */
package lambdas

import kr.mellevo.bluetooth.remote.BluetoothRemoteBase
import com.polidea.rxandroidble2.RxBleConnection.RxBleConnectionState

class PublishConnectState(val remote: BluetoothRemoteBase) : (RxBleConnectionState) -> Unit {
    override fun invoke(it: RxBleConnectionState) {
        remote.connectState.onNext(it)
    }
}

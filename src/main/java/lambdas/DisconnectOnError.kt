/*
 * Marks the remote as disconnected whenever an error arrives; the error itself is never inspected.
 */
package lambdas

import kr.mellevo.bluetooth.remote.BluetoothRemoteBase
import com.polidea.rxandroidble2.RxBleConnection.RxBleConnectionState

class DisconnectOnError(val remote: BluetoothRemoteBase) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        remote.connectState.onNext(RxBleConnectionState.DISCONNECTED)
    }
}

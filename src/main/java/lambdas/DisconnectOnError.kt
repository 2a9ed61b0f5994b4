package lambdas

import kr.mellevo.bluetooth.remote.BluetoothRemoteBase
import com.polidea.rxandroidble2.RxBleConnection.RxBleConnectionState as ConnectState

class DisconnectOnError(val remote: BluetoothRemoteBase) : (Throwable) -> Unit {
    /**
     * Every error, whatever its type, publishes DISCONNECTED.
     */
    override fun invoke(it: Throwable) {
        remote.connectState.onNext(ConnectState.DISCONNECTED)
    }
}

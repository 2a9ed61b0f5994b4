package lambdas

import kr.mellevo.bluetooth.remote.BluetoothRemoteBase
import com.polidea.rxandroidble2.RxBleConnection.RxBleConnectionState as ConnectState

class PublishConnectState(val remote: BluetoothRemoteBase) : (ConnectState) -> Unit {
    override fun invoke(it: ConnectState) {
        // Forwards each state as is onto the remote's connectState.
        remote.connectState.onNext(it)
    }
}

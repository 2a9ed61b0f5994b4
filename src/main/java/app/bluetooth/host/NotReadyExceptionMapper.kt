/*
 * Maps a client state to a BluetoothNotReadyException that carries that state. This turns a
 * non-ready adapter state into a throwable.
 */
package app.bluetooth.host

import kr.mellevo.bluetooth.model.BluetoothNotReadyException
import com.polidea.rxandroidble2.RxBleClient

internal object NotReadyExceptionMapper : (RxBleClient.State) -> Throwable {
    override fun invoke(p1: RxBleClient.State): Throwable {
        return BluetoothNotReadyException(p1)
    }
}

package lambdas

import io.reactivex.SingleSource
import kr.mellevo.bluetooth.remote.BluetoothRemoteBase
import kr.mellevo.optional.Optional
import com.polidea.rxandroidble2.RxBleConnection

/**
 * Waits until the remote's stream for the given protocol completes, then emits the original item.
 * An empty item goes through at once.
 */
class ConnectResultMapper(val remote: BluetoothRemoteBase) : (Optional<*>) -> SingleSource<Optional<*>> {

    override fun invoke(item: Optional<*>): SingleSource<Optional<*>> {
        val stream = if (item.isEmpty) {
            io.reactivex.Flowable.empty()
        } else {
            remote.irrelevantStream(item.orThrow as RxBleConnection)
        }
        // Only completion matters: the stream's elements are collected and dropped, and the
        // original item is emitted once the stream ends.
        return stream
            .toList()
            .map { item }
    }
}

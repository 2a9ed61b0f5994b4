package lambdas

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.bluetooth.remote.BluetoothRemoteBase
import com.polidea.rxandroidble2.RxBleClient.State

/**
 * Clears the remote's connection, then emits the original state.
 */
class InitConnectMapper(val remote: BluetoothRemoteBase) : (State) -> SingleSource<State> {

    /**
     * The callable runs on subscription, so the connection is cleared before the state is passed
     * on unchanged.
     */
    override fun invoke(item: State): SingleSource<State> = Single.fromCallable(EmitNoneCallable(remote))
        .map { item }
}

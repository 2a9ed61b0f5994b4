package lambdas

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.bluetooth.remote.BluetoothRemoteBase
import com.polidea.rxandroidble2.RxBleClient.State as LinkState

/**
 * Clears the remote's connection, then emits the original state.
 */
class InitConnectMapper(val remote: BluetoothRemoteBase) : (LinkState) -> SingleSource<LinkState> {

    /**
     * The callable runs on subscription, so the connection is cleared before the state is passed
     * on unchanged.
     */
    override fun invoke(item: LinkState): SingleSource<LinkState> = Single.fromCallable(EmitNoneCallable(remote))
        .map { item }
}

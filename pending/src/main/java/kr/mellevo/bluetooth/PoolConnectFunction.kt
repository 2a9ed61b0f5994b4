/*
 * Provides function objects for connecting a RemoteSpec through the host, each shaping the outcome
 * as a pool result paired with a value. The connect functions build an ActionCallable lazily and
 * flatten the Single it returns. A remote-membership check and a scan exception factory sit
 * alongside them.
 */
package kr.mellevo.bluetooth

import app.bluetooth.host.ActionCallable
import rx.single.Irrelevant
import kr.mellevo.bluetooth.BluetoothHostSupport.PoolResult
import kr.mellevo.bluetooth.model.BluetoothScanException
import app.lifecycle2.AutoDisposeFragment
import remote.RemoteSpec
import io.reactivex.Single
import io.reactivex.SingleSource
import status.BluetoothLinkState

internal class PoolConnectFunction(
    private val host: BluetoothHostSupport,
    private val device: RemoteSpec,
    private val action: BluetoothHostSupport.RequestInvoker,
) : (BluetoothLinkState.LinkState) -> SingleSource<Pair<PoolResult, Any>> {

    /**
     * The link state argument is not used, and the callable runs only when the Single is
     * subscribed.
     */
    override fun invoke(
        it: BluetoothLinkState.LinkState,
    ): SingleSource<Pair<PoolResult, Any>> =
        // kind picks which callable variant runs
        Single.fromCallable(ActionCallable(host = this.host, device = device, actionInvoker = action, kind = 0,))
            .flatMap {
                // The callable's result is itself a Single, and this lambda flattens it into the
                // emitted pair.
                it
            }

    class ContainsDeviceCheck(
        private val host: BluetoothHostSupport,
        private val device: RemoteSpec,
    ) : (Irrelevant) -> Boolean {

        /**
         * Reads remotes while holding host.lock, so the check cannot interleave with other blocks
         * synchronized on that lock.
         */
        override fun invoke(it: Irrelevant): Boolean = synchronized(host.lock) {
            host.remotes.containsKey(device)
        }
    }

    /**
     * Returns a new BluetoothScanException on every call, so no exception instance is shared
     * between failures.
     */
    object ScanExceptionFactory : () -> Throwable {

        override fun invoke(): Throwable = BluetoothScanException()
    }

    class ConnectPoolFunction(
        private val host: BluetoothHostSupport,
        private val device: RemoteSpec,
        private val action: (AutoDisposeFragment) -> Single<Any>,
    ) : (Irrelevant) -> SingleSource<Pair<PoolResult, Any>> {

        /**
         * Same flow as the outer invoke, but with kind 1 and an action that takes an
         * AutoDisposeFragment.
         */
        override fun invoke(it: Irrelevant): SingleSource<Pair<PoolResult, Any>> =
            Single.fromCallable(
                ActionCallable(
                    host = host,
                    device = device,
                    actionInvoker = action,
                    kind = 1,
                ),
            ).flatMap { it }
    }
}

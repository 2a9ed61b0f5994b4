/*
 * Runs a caller's action against one remote, holding host.lock while it checks and reads the
 * host's state. Mode 0 uses a remote already in host.remotes. If there is none, it fires
 * scanTrigger and waits on connectionTrigger until the target shows up, limited by the target's
 * waitScanTimeout. Every other mode accepts only an existing remote and throws otherwise. Both
 * paths reject a target that is not in host.candidateSpecs.
 */
package app.bluetooth.host

import app.format.elapsedMillis
import app.lifecycle2.AutoDisposeFragment
import app.relay.onNextIrrelevant
import io.reactivex.Single
import java.util.concurrent.Callable
import kr.mellevo.bluetooth.BluetoothHostSupport
import kr.mellevo.bluetooth.SideBarMenuItemClickHandler
import kr.mellevo.bluetooth.model.BluetoothInvalidRequestException
import remote.RemoteSpec
import rx.single.subscribeOnIo
import rx.single.timeoutMillis
import vq.SchedulerProvider

internal class ActionCallable(
    private val host: BluetoothHostSupport,
    private val target: RemoteSpec,
    private val action: (AutoDisposeFragment) -> Single<Any>?,
    private val mode: Int,
) : Callable<Any?> {

    // Runs the action on an already connected remote; otherwise triggers a scan and waits for the remote.
    private fun runIfReady(): Single<Any> {
        return synchronized(host.lock) {
            // A target outside candidateSpecs fails here, before any scan is requested.
            if (!host.candidateSpecs.contains(target)) throw BluetoothInvalidRequestException()
            val existing = host.remotes[target]
            existing?.let {
                host.wrapAfterAction(it, BluetoothHostSupport.PoolResult(BluetoothHostSupport.ConnectionState.HAS_CONNECTED, Long.elapsedMillis()), action)
            } ?: run {
                // Only the trigger fires inside the lock. The chain below is only built here and
                // runs when the caller subscribes to the returned Single.
                host.scanTrigger.apply { onNextIrrelevant() }
                val scanned = host.connectionTrigger.flowable()
                    .filter(FilterPredicate(2, SideBarMenuItemClickHandler.ContainsDeviceCheck(host, target)))
                    .firstOrError()
                // If no matching connection event arrives within waitScanTimeout milliseconds, the
                // error comes from ScanExceptionFactory. The wait is subscribed on IO, and its
                // result is delivered on the provider's scheduler before the connect-and-run step.
                scanned.timeoutMillis(target.waitScanTimeout, SideBarMenuItemClickHandler.ScanExceptionFactory)
                    .subscribeOnIo()
                    .observeOn(SchedulerProvider.getSchedulers())
                    .flatMap(SideBarMenuItemClickHandler.ConnectAndRunAction(host, target, action))
            }
        }
    }

    /**
     * Mode 0 returns a Single still to be subscribed. Other modes return whatever wrapAfterAction
     * produced for the existing remote.
     */
    override fun call(): Any? = when (mode) {
        0 -> runIfReady()
        else -> {
            synchronized(host.lock) {
                if (!host.candidateSpecs.contains(target)) throw BluetoothInvalidRequestException()
                val existing = host.remotes[target]
                if (existing != null) {
                    val acted = host.wrapAfterAction(existing, BluetoothHostSupport.PoolResult(BluetoothHostSupport.ConnectionState.HAS_CONNECTED, Long.elapsedMillis()), action)
                    // A null result from wrapAfterAction ends in the same exception as a missing
                    // remote.
                    if (acted != null) return@synchronized acted
                }
                throw BluetoothInvalidRequestException()
            }
        }
    }
}

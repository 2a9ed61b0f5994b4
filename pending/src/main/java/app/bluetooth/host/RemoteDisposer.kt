/*
 * Tears down one remote when invoked and ignores its Boolean argument. Under host.lock it destroys
 * the remote, logging any exception instead of throwing it, and removes the key from host.remotes.
 * Both triggers fire after the lock is released, so scanning and connection checks can start
 * again.
 */
package app.bluetooth.host

import app.lifecycle2.AutoDisposeFragment
import app.relay.onNextIrrelevant
import kr.mellevo.bluetooth.BluetoothHostSupport
import remote.RemoteSpec

internal class RemoteDisposer(
    private val host: BluetoothHostSupport,
    private val key: RemoteSpec,
    private val remote: AutoDisposeFragment
) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        synchronized(host.lock) {
            try {
                remote.onDestroy()
            } catch (e: Exception) {
                host.logErrorFunctions.onError(e)
            }
            host.remotes = host.remotes.minus(key)
        }
        host.scanTrigger.apply { onNextIrrelevant() }
        host.connectionTrigger.apply { onNextIrrelevant() }
    }
}

/*
 * Handles the outcome of creating a remote. A defined Optional is added to the host under the
 * target key. An empty one fires scanTrigger so another scan is requested.
 */
package app.bluetooth.host

import app.lifecycle2.AutoDisposeFragment
import app.relay.onNextIrrelevant
import kr.mellevo.bluetooth.BluetoothHostSupport
import kr.mellevo.optional.Optional
import remote.RemoteSpec

internal class RemoteRegistrar(
    private val host: BluetoothHostSupport,
    private val target: RemoteSpec
) : (Optional<AutoDisposeFragment>) -> Unit {
    override fun invoke(created: Optional<AutoDisposeFragment>) {
        if (created.isDefined) {
            host.addRemote(target, created.getOrThrow())
        } else {
            host.scanTrigger.apply { onNextIrrelevant() }
        }
    }
}

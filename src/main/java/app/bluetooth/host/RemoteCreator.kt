/*
 * Turns a scan result into a remote for the fixed target. It delegates to host.createRemote and
 * passes the host itself as the first argument, followed by the target and the result.
 */
package app.bluetooth.host

import com.polidea.rxandroidble2.scan.ScanResult
import app.lifecycle2.AutoDisposeFragment
import kr.mellevo.bluetooth.BluetoothHostSupport
import remote.RemoteSpec

internal class RemoteCreator(
    private val host: BluetoothHostSupport,
    private val target: RemoteSpec
) : (ScanResult) -> AutoDisposeFragment {
    override fun invoke(it: ScanResult): AutoDisposeFragment {
        return host.createRemote(host, target, it)
    }
}

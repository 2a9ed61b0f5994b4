/*
 * Builds a stream of Bluetooth debug snapshots for a link state; the second element of the pair is
 * ignored. The DebugInfo is read from the host's candidate specs, running scans and remotes only
 * when the stream is subscribed. If a remote exists, the snapshot is emitted again, copied with
 * that remote's connect state and last response, whenever either of those changes.
 */
package kr.mellevo.bluetooth

import rx.single.Irrelevant
import kr.mellevo.bluetooth.BluetoothHostSupport.DebugInfo
import io.reactivex.rxkotlin.Flowables
import io.reactivex.Flowable
import java.util.concurrent.Callable
import status.BluetoothLinkState.LinkState
import streams.UploadStateResult

class DebugInfoLoader(
    private val host: BluetoothHostSupport,
) : (Pair<LinkState, Irrelevant>) -> UploadStateResult<DebugInfo> {

    override fun invoke(params: Pair<LinkState, Irrelevant>): UploadStateResult<DebugInfo> {
        val (linkState, _) = params

        return Flowable.fromCallable(
            Callable { DebugInfo(linkState, host.candidateSpecs, host.runningScans, host.remotes) },
        ).flatMap { debugData: DebugInfo ->
            val remote = host.remotes.values.firstOrNull()
            // Only the first remote in iteration order is followed. With no remotes, the snapshot
            // is emitted once and the stream completes.
            if (remote != null) {
                Flowables.combineLatest(
                    remote.connectState.flowable(),
                    remote.lastResponse.flowable(),
                ).map { (state, response) ->
                    debugData.copy(
                        state = state,
                        lastResponse = response.getOrNull(),
                    )
                }
            } else {
                Flowable.just(debugData)
            }
        }
    }
}

package app.bluetooth.host

import app.relay.onNextIrrelevant
import rx.single.Irrelevant
import kr.mellevo.bluetooth.BluetoothHostSupport

/**
 * 후보 스펙 기준으로 실행 중인 스캔과 remote를 정리하고, 빠진 스펙의 스캔을 새로 시작한 뒤
 * connectionTrigger를 한 번 emit한다.
 */
internal class ScanCleanupAction(
    private val bluetoothHost: BluetoothHostSupport,
) : (Irrelevant) -> Unit {

    /**
     * The filters and the dispatch below read and replace runningScans, remotes and candidateSpecs
     * together, so all of it stays under lock; only the trigger emit runs outside it.
     */
    override fun invoke(backPress: Irrelevant) {
        bluetoothHost.run {
            synchronized(lock) {
                // 살아 있고, 후보에 있고, remote가 없는 스캔만 유지한다
                val staleScans = runningScans.filter { (spec, disposable) ->
                    (disposable.isDisposed.not() && candidateSpecs.contains(spec) && remotes.keys.contains(spec).not()).not()
                }
                // Entries leave the map before they are disposed, so the map never holds a
                // disposed scan.
                runningScans = runningScans - staleScans.keys
                staleScans.values.forEach {
                    if (it.isDisposed.not()) {
                        it.dispose()
                    }
                }
                // 끝나지 않았고 후보에 있는 remote만 유지한다
                val staleRemotes = remotes.filter { (spec, remote) ->
                    (remote.isFinished.not() && candidateSpecs.contains(spec)).not()
                }
                // A spec whose remote is dropped here becomes free for a fresh scan in the
                // dispatch step.
                remotes = remotes - staleRemotes.keys
                staleRemotes.values.forEach {
                    if (it.isFinished.not()) {
                        it.finish()
                    }
                }
                // Specs with a running scan or a live remote are skipped, so one spec never has
                // two of either.
                val dispatchScans = candidateSpecs - runningScans.keys - remotes.keys
                runningScans = runningScans + dispatchScans.map { it to createScanDisposable(it) }
            }
            connectionTrigger.onNextIrrelevant()
        }
    }
}

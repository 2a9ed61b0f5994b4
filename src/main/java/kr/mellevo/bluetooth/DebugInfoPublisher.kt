/*
 * Logs each DebugInfo and pushes it, wrapped as an optional, to the host's debugInfo sink. When
 * that sink is null, only the log is written.
 */
package kr.mellevo.bluetooth

import app.fileops.logDebug
import kr.mellevo.optional.asOptional

class DebugInfoPublisher(
    private val host: BluetoothHostSupport,
) : (BluetoothHostSupport.DebugInfo) -> Unit {

    override fun invoke(debugInfo: BluetoothHostSupport.DebugInfo) {
        logDebug("블루투스 디버그 정보: $debugInfo", host)
        host.debugInfo?.onNext(debugInfo.asOptional())
    }
}

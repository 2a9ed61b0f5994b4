/*
 * Starts a BLE scan for one target when a client state arrives, without looking at that state's
 * value. The settings use balanced mode and report every match. The filter takes name, address and
 * service UUID from target.scanFilterOption, and each is null when that option is null. Results
 * become a Flowable that keeps only the latest item under backpressure and is bounded by
 * target.scanTimeout through timeoutMillis.
 */
package app.bluetooth.host

import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanResult
import com.polidea.rxandroidble2.scan.ScanSettings
import io.reactivex.BackpressureStrategy
import kr.mellevo.bluetooth.BluetoothHostSupport
import com.polidea.rxandroidble2.RxBleClient
import remote.RemoteSpec
import rx.single.timeoutMillis
import org.reactivestreams.Publisher

internal class ScanResultsFlow(
    private val host: BluetoothHostSupport,
    private val target: RemoteSpec
) : (RxBleClient.State) -> Publisher<out ScanResult> {
    override fun invoke(p1: RxBleClient.State): Publisher<out ScanResult> {
        return host.bleClient.scanBleDevices(
            ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .build(),
            ScanFilter.Builder()
                .setDeviceName(target.scanFilterOption?.name)
                .setDeviceAddress(target.scanFilterOption?.address)
                .setServiceUuid(target.scanFilterOption?.serviceUuid)
                .build()
        )
            .toFlowable(BackpressureStrategy.LATEST)
            .timeoutMillis(target.scanTimeout)
    }
}

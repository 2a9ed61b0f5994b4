package kr.mellevo.bluetooth

import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanResult
import com.polidea.rxandroidble2.scan.ScanSettings
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import remote.RemoteSpec
import rx.single.timeoutMillis

/**
 * Scans for the spec's device by its filter, for at most its scan timeout (written from BluetoothHostSupport's call,
 * as app.bluetooth.host.ScanResultsFlow scans).
 */
fun RemoteSpec.scan(client: RxBleClient): Flowable<ScanResult> =
    client.scanBleDevices(
        ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
            .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
            .build(),
        ScanFilter.Builder()
            .setDeviceName(scanFilterOption?.name)
            .setDeviceAddress(scanFilterOption?.address)
            .setServiceUuid(scanFilterOption?.serviceUuid)
            .build()
    )
        .toFlowable(BackpressureStrategy.LATEST)
        .timeoutMillis(scanTimeout)

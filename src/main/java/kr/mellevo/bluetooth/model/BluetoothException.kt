package kr.mellevo.bluetooth.model

import remote.RemoteErrorCode

/**
 * Base type. Code defaults to UNDEFINED, and a null state means no link state was attached.
 */
open class BluetoothException(
    // Bluetooth 원격 제어 Error Code
    val code: RemoteErrorCode = RemoteErrorCode.UNDEFINED,
    // 차량 Link State
    val state: com.polidea.rxandroidble2.RxBleClient.State? = null,
    throwable: Throwable
) : IllegalStateException(throwable)

package kr.mellevo.bluetooth.model

import remote.RemoteErrorCode

// Bluetooth 통신 오류
open class BluetoothIOException(
    // Bluetooth 원격 제어 Error Code
    code: RemoteErrorCode = RemoteErrorCode.UNDEFINED,
    throwable: Throwable
) : BluetoothException(
    // Bluetooth 원격 제어 Error Code
    code = code,
    // 차량 Link State
    state = com.polidea.rxandroidble2.RxBleClient.State.READY,
    throwable = throwable
)

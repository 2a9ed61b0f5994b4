/*
 * Coded INVALID; stores the given RxBleClient state rather than the fixed READY of I/O errors.
 */
package kr.mellevo.bluetooth.model

import remote.RemoteErrorCode

class BluetoothNotReadyException(state: com.polidea.rxandroidble2.RxBleClient.State, throwable: Throwable = Throwable())
    : BluetoothException(code = RemoteErrorCode.INVALID, state = state, throwable = throwable)

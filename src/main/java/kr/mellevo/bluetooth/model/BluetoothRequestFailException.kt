/*
 * I/O error coded FAIL_CAR_CONTROL that also exposes the ResponseTiming passed in.
 */
package kr.mellevo.bluetooth.model

import remote.RemoteErrorCode

class BluetoothRequestFailException(
    val bluetoothResponse: network.timing.ResponseTiming,
    throwable: Throwable = Throwable()
) : BluetoothIOException(
    RemoteErrorCode.FAIL_CAR_CONTROL, throwable
)

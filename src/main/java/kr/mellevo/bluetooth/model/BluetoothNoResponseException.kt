/*
 * I/O error coded NO_RESPONSE, reporting link state READY like every BluetoothIOException.
 */
package kr.mellevo.bluetooth.model

import remote.RemoteErrorCode

class BluetoothNoResponseException(throwable: Throwable = Throwable())
    : BluetoothIOException(code = RemoteErrorCode.NO_RESPONSE, throwable = throwable)

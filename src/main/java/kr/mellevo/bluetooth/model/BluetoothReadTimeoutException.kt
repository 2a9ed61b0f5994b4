/*
 * I/O error coded READ_TIMEOUT; an omitted cause becomes a new Throwable.
 */
package kr.mellevo.bluetooth.model

import remote.RemoteErrorCode

class BluetoothReadTimeoutException(
    throwable : Throwable = Throwable()
) : BluetoothIOException(RemoteErrorCode.READ_TIMEOUT, throwable)

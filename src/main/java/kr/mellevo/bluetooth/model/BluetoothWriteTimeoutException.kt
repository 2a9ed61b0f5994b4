/*
 * I/O error coded WRITE_TIMEOUT; an omitted cause becomes a new Throwable.
 */
package kr.mellevo.bluetooth.model

import remote.RemoteErrorCode

class BluetoothWriteTimeoutException(
    throwable : Throwable = Throwable()
) : BluetoothIOException(RemoteErrorCode.WRITE_TIMEOUT, throwable)

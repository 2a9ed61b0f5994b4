/*
 * I/O error coded CONNECTION_TIMEOUT; an omitted cause becomes a new Throwable.
 */
package kr.mellevo.bluetooth.model

import remote.RemoteErrorCode

class BluetoothConnectionException(
    throwable: Throwable = Throwable()
) : BluetoothIOException(RemoteErrorCode.CONNECTION_TIMEOUT, throwable)

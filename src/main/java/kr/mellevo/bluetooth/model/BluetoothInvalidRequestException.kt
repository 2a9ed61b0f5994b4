/*
 * I/O error coded PROGRAMMING, with link state READY from BluetoothIOException.
 */
package kr.mellevo.bluetooth.model

import remote.RemoteErrorCode

class BluetoothInvalidRequestException(
    throwable: Throwable = Throwable()
) : BluetoothIOException(RemoteErrorCode.PROGRAMMING, throwable)

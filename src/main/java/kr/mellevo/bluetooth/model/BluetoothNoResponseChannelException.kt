/*
 * I/O error coded NO_RESPONSE_CHANNEL; an omitted cause becomes a new Throwable.
 */
package kr.mellevo.bluetooth.model

import remote.RemoteErrorCode

class BluetoothNoResponseChannelException(throwable: Throwable = Throwable())
    : BluetoothIOException(code = RemoteErrorCode.NO_RESPONSE_CHANNEL, throwable = throwable)

/*
 * I/O error coded COMMUNICATION_TIMEOUT, with link state READY set by BluetoothIOException.
 */
package kr.mellevo.bluetooth.model

import remote.RemoteErrorCode

class BluetoothCommunicationTimeoutException(throwable: Throwable = Throwable()) :
    BluetoothIOException(code = RemoteErrorCode.COMMUNICATION_TIMEOUT, throwable = throwable)

/*
 * I/O error coded SCAN_TIMEOUT, with link state READY from BluetoothIOException.
 */
package kr.mellevo.bluetooth.model

import remote.RemoteErrorCode

class BluetoothScanException(throwable: Throwable = Throwable()) :
    BluetoothIOException(RemoteErrorCode.SCAN_TIMEOUT, throwable)

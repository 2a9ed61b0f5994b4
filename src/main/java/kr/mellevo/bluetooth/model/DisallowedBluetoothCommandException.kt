/*
 * Coded INVALID and passes null, so no RxBleClient link state is stored.
 */
package kr.mellevo.bluetooth.model

import remote.RemoteErrorCode

class DisallowedBluetoothCommandException(
    throwable: Throwable = Throwable()
) : BluetoothException(RemoteErrorCode.INVALID, null, throwable = throwable)

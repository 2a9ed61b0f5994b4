/*
 * Re-emits a failure as an error Single, replacing a BluetoothActionOnReadyException with its
 * cause. Any other throwable is passed on unchanged.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.bluetooth.model.BluetoothActionOnReadyException
import kr.mellevo.protocol.server.bluetooth.BluetoothDevice

object UnwrapBluetoothActionError : (Throwable) -> SingleSource<Pair<BluetoothDevice, String>> {

    override fun invoke(it: Throwable): SingleSource<Pair<BluetoothDevice, String>> {
        return Single.error(
            when (it) {
                is BluetoothActionOnReadyException -> it.cause
                else -> it
            }
        )
    }
}

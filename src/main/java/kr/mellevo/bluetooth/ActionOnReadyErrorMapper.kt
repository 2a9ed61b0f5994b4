/*
 * Turns any error into a failed Single carrying a BluetoothActionOnReadyException, so downstream
 * handlers see one error type with a pool result attached.
 */
package kr.mellevo.bluetooth

import app.format.elapsedMillis
import kr.mellevo.bluetooth.BluetoothHostSupport.ConnectionState
import kr.mellevo.bluetooth.BluetoothHostSupport.PoolResult
import kr.mellevo.bluetooth.model.BluetoothActionOnReadyException
import io.reactivex.Single
import io.reactivex.SingleSource

internal object ActionOnReadyErrorMapper : (Throwable) -> SingleSource<Pair<PoolResult, Any>> {

    /**
     * An exception of that type passes through unchanged, so its own pool result is not replaced
     * by the NOT_CONNECTED result built below.
     */
    override fun invoke(it: Throwable): SingleSource<Pair<PoolResult, Any>> = if (it is BluetoothActionOnReadyException) {
        Single.error(it)
    } else {
        Single.error(
            BluetoothActionOnReadyException(
                poolResult = PoolResult(
                    connectionState = ConnectionState.NOT_CONNECTED,
                    elapsedMillis = Long.elapsedMillis(),
                ),
                origin = it,
            ),
        )
    }
}

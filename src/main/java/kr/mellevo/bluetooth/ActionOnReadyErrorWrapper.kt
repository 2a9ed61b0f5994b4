/*
 * Wraps every error in a BluetoothActionOnReadyException holding the pool result given at
 * construction. Unlike ActionOnReadyErrorMapper, it wraps errors that are already that type, which
 * nests them.
 */
package kr.mellevo.bluetooth

import kr.mellevo.bluetooth.BluetoothHostSupport.PoolResult
import kr.mellevo.bluetooth.model.BluetoothActionOnReadyException
import io.reactivex.Single
import io.reactivex.SingleSource

class ActionOnReadyErrorWrapper(
    private val result: PoolResult,
) : (Throwable) -> SingleSource<Pair<PoolResult, Any>> {

    override fun invoke(it: Throwable): SingleSource<Pair<PoolResult, Any>> =
        Single.error(BluetoothActionOnReadyException(poolResult = result, origin = it))
}

/*
 * Turns a failure into a failed Single of the pool-result and timing pair, so it can stand in for
 * the failed call; a BluetoothActionOnReadyException is replaced by its cause, while any other
 * error passes through unchanged.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.bluetooth.BluetoothHostSupport
import kr.mellevo.bluetooth.model.BluetoothActionOnReadyException
import network.timing.ResponseTiming

object BluetoothErrorUnwrapper : (Throwable) -> SingleSource<Pair<BluetoothHostSupport.PoolResult, ResponseTiming>> {

    // Reports the underlying cause instead of the on-ready wrapper exception.
    override fun invoke(error: Throwable): SingleSource<Pair<BluetoothHostSupport.PoolResult, ResponseTiming>> =
        Single.error(if (error is BluetoothActionOnReadyException) error.cause else error)
}

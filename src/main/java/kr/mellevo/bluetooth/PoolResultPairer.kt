/*
 * Pairs each value with a pool result fixed at construction, producing the Pair<PoolResult, Any>
 * shape that the connect functions emit.
 */
package kr.mellevo.bluetooth

import kr.mellevo.bluetooth.BluetoothHostSupport.PoolResult

class PoolResultPairer(
    private val result: PoolResult,
) : (Any) -> Pair<PoolResult, Any> {

    override fun invoke(it: Any): Pair<PoolResult, Any> = Pair(
        result,
        it,
    )
}

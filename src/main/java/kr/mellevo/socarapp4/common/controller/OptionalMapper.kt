/*
 * Acts as a function that turns a delivery region result into a SingleSource. An eviction task is
 * built from the owning repository and that result, and the result is tied to that task.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetDeliveryRegionsResult
import io.reactivex.SingleSource
import rx.single.irrelevant
import io.reactivex.rxkotlin.Singles

class OptionalMapper(
    val owner: DeliveryRegionRepository,
) : (Optional<GetDeliveryRegionsResult>) -> SingleSource<Optional<GetDeliveryRegionsResult>> {
    // Runs the eviction task, then emits the received item unchanged.
    override fun invoke(result: Optional<GetDeliveryRegionsResult>): SingleSource<Optional<GetDeliveryRegionsResult>> {
        val optional = result
        // map swaps in the captured optional, so the eviction Single's own value is discarded and
        // an empty Optional is passed on as it is.
        return Singles.irrelevant(EvictCacheTask(owner, optional)).map { optional }
    }
}

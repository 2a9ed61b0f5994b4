package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetDeliveryRegionsResult
import io.reactivex.SingleSource as q0_2
import rx.single.irrelevant
import io.reactivex.rxkotlin.Singles as l_2

class OptionalMapper(
    val owner: DeliveryRegionRepository,
) : (Optional<GetDeliveryRegionsResult>) -> q0_2<Optional<GetDeliveryRegionsResult>> {
    // Runs the eviction task, then emits the received item unchanged.
    override fun invoke(result: Optional<GetDeliveryRegionsResult>): q0_2<Optional<GetDeliveryRegionsResult>> {
        val optional = result
        // The item is emitted only after EvictCacheTask completes, so the cache is evicted before
        // downstream sees it.
        return l_2.irrelevant(EvictCacheTask(owner, optional)).map { optional }
    }
}

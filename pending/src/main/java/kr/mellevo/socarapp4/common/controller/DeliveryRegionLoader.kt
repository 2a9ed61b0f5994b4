package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetDeliveryRegionsResult
import io.reactivex.SingleSource
import rx.single.irrelevant
import rx.single.mapTo
import io.reactivex.rxkotlin.Singles

internal class DeliveryRegionLoader(
    private val controller: DeliveryRegionRepository,
) : (Pair<Optional<MapClientPosition.Absolute>, GetDeliveryRegionsResult>) -> SingleSource<out Any> {

    /**
     * Emits the same pair it received once the duplicate-region cache work finishes, so it can sit
     * inside a flatMap chain.
     */
    override fun invoke(
        params: Pair<Optional<MapClientPosition.Absolute>, GetDeliveryRegionsResult>
    ): SingleSource<out Any> {
        val (position, result) = params
        // Runs the cache work for this pair, then passes the original pair on.
        return Singles.irrelevant { with(controller) { position.evictDuplicateRegionCache(result) } }
            .mapTo(params)
    }
}

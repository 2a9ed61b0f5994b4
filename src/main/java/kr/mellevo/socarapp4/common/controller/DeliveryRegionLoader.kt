/*
 * For a pair of an optional delivery-regions result and a current result, runs
 * DuplicateRegionCacheEvictor through Singles.irrelevant and then re-emits the same pair
 * unchanged.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetDeliveryRegionsResult
import io.reactivex.SingleSource
import rx.single.irrelevant
import io.reactivex.rxkotlin.Singles

internal class DeliveryRegionLoader(
    private val controller: DeliveryRegionRepository,
) : (Pair<Optional<GetDeliveryRegionsResult>, GetDeliveryRegionsResult>) -> SingleSource<Pair<Optional<GetDeliveryRegionsResult>, GetDeliveryRegionsResult>> {

    override fun invoke(
        params: Pair<Optional<GetDeliveryRegionsResult>, GetDeliveryRegionsResult>
    ): SingleSource<Pair<Optional<GetDeliveryRegionsResult>, GetDeliveryRegionsResult>> {
        // The first element, named position, is the Optional result, not a location; both elements
        // go to DuplicateRegionCacheEvictor together with the repository.
        val (position, result) = params
        // Runs the cache work for this pair, then passes the original pair on.
        return Singles.irrelevant(DuplicateRegionCacheEvictor(position, result, controller))
            .map { params }
    }
}

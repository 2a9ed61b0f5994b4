/*
 * Requests bike return regions from BikeMapController for a fixed origin and destination. The
 * request tells the server which cached regions the client already holds, and the result is
 * emitted paired with the set that was sent.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.SingleSource
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.bike.v1.GetBikeGeoBlockParams
import kr.mellevo.protocol.server.bike.v1.GetBikeGeoBlockResult

class BikeReturnRegionRequest(
    private val repository: BikeMapController,
    private val origin: Location,
    private val destination: Location,
) : (Set<GetBikeGeoBlockParams.BikeClientGeoBlockItem>) -> SingleSource<out Pair<Set<GetBikeGeoBlockParams.BikeClientGeoBlockItem>, GetBikeGeoBlockResult>> {

    override fun invoke(visitedRegionsCache: Set<GetBikeGeoBlockParams.BikeClientGeoBlockItem>): SingleSource<out Pair<Set<GetBikeGeoBlockParams.BikeClientGeoBlockItem>, GetBikeGeoBlockResult>> {
        // The pair carries the exact set that was sent alongside the reply, which matches the two
        // inputs that BikeGeoBlockCacheEvictor takes.
        return repository
            .requestBikeReturnRegion(
                params = GetBikeGeoBlockParams(origin, destination, visitedRegionsCache.toList())
            )
            .map { visitedRegionsCache to it }
    }
}

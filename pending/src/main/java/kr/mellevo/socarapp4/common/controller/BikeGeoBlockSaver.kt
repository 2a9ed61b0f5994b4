/*
 * Adds each geoblock's id and update time from the server result to the controller's shared list,
 * stores a copy of that list with one item per id in a device preference, and then passes the
 * input pair on unchanged. It is written as a function that returns a SingleSource, for use in an
 * Rx chain.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.SingleSource
import kr.mellevo.protocol.server.bike.v1.GetBikeGeoBlockParams
import kr.mellevo.protocol.server.bike.v1.GetBikeGeoBlockResult

internal class BikeGeoBlockSaver(
    private val controller: BikeMapController,
) : (Pair<RegionalRectangles, GetBikeGeoBlockResult>) -> SingleSource<Pair<RegionalRectangles, GetBikeGeoBlockResult>> {

    override fun invoke(
        insideRectangles: Pair<RegionalRectangles, GetBikeGeoBlockResult>,
    ): SingleSource<Pair<RegionalRectangles, GetBikeGeoBlockResult>> {
        val resultList = insideRectangles.second.geoblocks.map { bikeGeoBlockData ->
            GetBikeGeoBlockParams.BikeClientGeoBlockItem(
                id = bikeGeoBlockData.id,
                updatedAt = bikeGeoBlockData.updatedAt,
            )
        }
        // The shared list only grows here, so items from earlier calls stay in it and are stored
        // again each time.
        controller.bikeParamsList.get().addAll(resultList)
        // Reversing first keeps the most recently added item for each id.
        return with(controller.devicePref.get().bikeReturnRegionRequestCache.setSingle(controller.bikeParamsList.get().reversed().distinctBy { it.id }.toSet())) {
            // The stored value is dropped, and the original pair is emitted once the save
            // succeeds.
            map { insideRectangles }
        }
    }
}

/*
 * Empties the repository's whole file content cache only when the given delivery regions result is
 * empty, holding the cache's lock so other code synchronized on it waits.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetDeliveryRegionsResult

class EvictCacheTask(
    private val controller: DeliveryRegionRepository,
    private val deliveryRegions: Optional<GetDeliveryRegionsResult>
) : () -> Unit {
    override fun invoke() {
        synchronized(controller.fileContentCache) {
            val regions = deliveryRegions
            if (regions.isEmpty) {
                controller.fileContentCache.evictAll()
            }
        }
    }
}

/*
 * Drops stale bike geo-block regions from a BikeMapController's regionCache by checking each
 * cached item against the server's geoblocks that have the same id.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.bike.v1.GetBikeGeoBlockParams
import kr.mellevo.protocol.server.bike.v1.GetBikeGeoBlockResult

class BikeGeoBlockCacheEvictor(
    private val result: GetBikeGeoBlockResult,
    private val cachedItems: Set<GetBikeGeoBlockParams.BikeClientGeoBlockItem>,
    private val controller: BikeMapController,
) : () -> Unit {

    // Removes cached regions whose server entry was updated or carries no URL.
    override fun invoke() {
        val fromServer = result.geoblocks.toSet()
        cachedItems.forEach { cache ->
            val serverData = fromServer.filter { it.id == cache.id }
            // For example, cached id 7 at updatedAt 100 against server id 7 at 120 is evicted. A
            // cached id that is absent from the server list is kept.
            val changed = serverData.filterNot { it.updatedAt == cache.updatedAt && !it.url?.value.asOptional().isEmpty }
            changed.forEach { updated ->
                synchronized(controller.regionCache) {
                    controller.regionCache.remove(updated.id)
                }
            }
        }
    }
}

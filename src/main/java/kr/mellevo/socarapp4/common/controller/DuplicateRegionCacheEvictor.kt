/*
 * Combines old and new delivery-region lists and removes file-content cache entries for regions
 * seen with differing versions; each invoke runs one pass.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmptySet
import kr.mellevo.protocol.server.GetDeliveryRegionsResult

internal class DuplicateRegionCacheEvictor(
    private val oldResult: Optional<GetDeliveryRegionsResult>,
    result: GetDeliveryRegionsResult,
    private val repository: DeliveryRegionRepository,
) : Function0<Unit> {
    private val result = result

    override fun invoke() {
        evictDuplicates()
    }

    // Drops cached entries for regions whose id shows up with more than one updatedAt; the oldest URL is evicted.
    private fun evictDuplicates() {
        // An empty old result adds nothing, so only conflicts within the new list can evict.
        val oldRegions = oldResult.map { it.regions.toSet() }.getOrEmptySet()
        val newRegions = result.regions.toSet()
        val allRegions = oldRegions.asSequence() + newRegions

        allRegions
            .groupBy { it.id }
            .values
            .mapNotNull { regions ->
                val sequence = regions.asSequence()
                // Example: id 7 at updatedAt 10 (old) and 20 (new) gives two distinct timestamps,
                // so the group is kept; equal timestamps drop it.
                if (sequence.map { it.updatedAt }.distinct().count() > 1) {
                    regions
                } else {
                    null
                }
            }
            .map { regions ->
                regions.minByOrNull { it.updatedAt }?.url.asOptional()
            }
            .forEach { optional ->
                synchronized(repository.fileContentCache) {
                    // The check and removal run under the cache's own lock, serializing with other
                    // code synchronizing on it.
                    if (optional.isDefined) {
                        repository.fileContentCache.remove(optional.orThrow)
                    }
                }
            }
    }
}

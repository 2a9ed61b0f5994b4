package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetReturnRegionResult

class ReturnRegionCacheEvictor(
    private val cachedRegion: Optional<GetReturnRegionResult>,
    private val latestRegion: GetReturnRegionResult,
    private val owner: ReturnRegionRepository
) : () -> Unit {
    override fun invoke() {
        val cached = cachedRegion.map { it.region }.getOrNull()
        val latest = latestRegion.region
        // Drop the cached file of the old region when the region changed or was updated.
        if (cached?.id != latest?.id || cached?.updatedAt != latest?.updatedAt) {
            // Removal happens under the cache's own lock so it cannot interleave with other
            // threads touching it.
            synchronized(owner.regionCache) {
                cached?.url?.let { url -> owner.regionCache.remove(url) }
            }
        }
    }
}

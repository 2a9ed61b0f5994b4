/*
 * Stores read content under the captured URL in the repository's fileContentCache, locking the
 * same cache object that CachedUrlResolver locks.
 */
package kr.mellevo.socarapp4.common.controller

import kotlin.jvm.internal.Lambda

class CacheUrlStoreCallback(private val repo: DeliveryRegionRepository, private val url: String) : Lambda<Unit>(1),
        (String) -> Unit {
    override fun invoke(s: String) {
        synchronized(repo.fileContentCache) {
            repo.fileContentCache.put(url, s)
        }
    }
}

/*
 * Serves a string per URL from the loader's regionCache, calling loader.readUrl on a miss and
 * storing the fetched value on success. The same cache object locks both lookup and store.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.Single
import io.reactivex.SingleSource

class CachedUrlLoader2(private val loader: ReturnRegionRepository) : (String) -> SingleSource<out String> {

    private class CachePutCallback(private val loader: ReturnRegionRepository, private val url: String) : (String) -> Unit {
        override fun invoke(data: String) {
            synchronized(loader.regionCache) {
                loader.regionCache.put(url, data)
            }
        }
    }

    override fun invoke(url: String): SingleSource<out String> {
        // The lock covers only the lookup; readUrl's Single runs when subscribed, after the lock
        // is released.
        synchronized(loader.regionCache) {
            return when (val cached = loader.regionCache[url]) {
                null -> {
                    loader.readUrl(url)
                        .doOnSuccess(CachePutCallback(loader, url))
                }
                else -> Single.just<String>(cached)
            }
        }
    }
}

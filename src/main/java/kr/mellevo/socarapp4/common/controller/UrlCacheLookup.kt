/*
 * Resolves a region URL through BikeMapController's regionUrlCache. On a hit for cacheKey it
 * returns the cached value at once. On a miss it reads urlString and, once the read succeeds,
 * stores the result under urlString.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.Single
import io.reactivex.SingleSource

class UrlCacheLookup(
    private val urlCache: BikeMapController,
    private val cacheKey: String
) : (String) -> SingleSource<out String> {
    override fun invoke(urlString: String) = urlCache.regionUrlCache.run {
        // The lock covers only the lookup and the building of the Single. readUrl's work runs on
        // subscription, after the lock is released.
        synchronized(this) {
            urlCache.regionUrlCache[cacheKey]?.let {
                Single.just(it)
            } ?: run {
                urlCache.readUrl(urlString).doOnSuccess(UrlCacheStore(urlCache, urlString))
            }
        }
    }

    private class UrlCacheStore(
        private val urlCache: BikeMapController,
        private val urlString: String
    ) : (String) -> Unit {
        /**
         * Takes the same cache monitor as the lookup, so writes never overlap a lookup.
         */
        override fun invoke(it: String) {
            urlCache.regionUrlCache.run {
                synchronized(this) {
                    urlCache.regionUrlCache.put(urlString, it)
                }
            }
        }
    }
}

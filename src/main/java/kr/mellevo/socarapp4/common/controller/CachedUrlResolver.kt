/*
 * Resolves a URL to its content, returning the repository's fileContentCache entry when one exists
 * and otherwise returning readUrl's Single, which stores its result through CacheUrlStoreCallback.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.jvm.internal.Lambda

class CachedUrlResolver(private val urlReader: DeliveryRegionRepository) : Lambda<SingleSource<out String>>(1),
        (String) -> SingleSource<out String> {
    override fun invoke(url: String): SingleSource<out String> {
        // Serve the cached content, else read the URL and cache what it returns
        synchronized(urlReader.fileContentCache) {
            val cached = urlReader.fileContentCache[url]

            if (cached != null) {
                return Single.just(cached)
            }

            // The write happens in doOnSuccess, so a failed read adds no cache entry and a later
            // call for the same URL reads again.
            return urlReader.readUrl(url).doOnSuccess(CacheUrlStoreCallback(urlReader, url))
        }
    }
}

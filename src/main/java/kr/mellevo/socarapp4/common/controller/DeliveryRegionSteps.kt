package kr.mellevo.socarapp4.common.controller

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.protocol.server.GetDeliveryRegionsResult

/**
 * DeliveryRegionRepository's steps (the same ones ReturnRegionRepository writes inline): the fresh
 * result is kept in the device prefs before it goes on.
 */
internal class DeliveryRegionsResponseMapper(
    private val repository: DeliveryRegionRepository,
) : (GetDeliveryRegionsResult) -> SingleSource<GetDeliveryRegionsResult> {
    override fun invoke(result: GetDeliveryRegionsResult): SingleSource<GetDeliveryRegionsResult> =
        Single.fromCallable { repository.devicePref.get().cachedGetDeliveryRegionsResult.set(result) }.map { result }
}

/** A region file's content: from the content cache, else read from its url and then cached. */
internal class DeliveryRegionFileLoader(
    private val repository: DeliveryRegionRepository,
) : (String) -> SingleSource<String> {
    override fun invoke(url: String): SingleSource<String> {
        val cached = repository.fileContentCache[url]
        if (cached != null) {
            return Single.just(cached)
        }
        return repository.readUrl(url).doOnSuccess { repository.fileContentCache.put(url, it) }
    }
}

/** Every read error of a region file is handled by the repository's error functions. */
internal class UrlReadErrorPredicate(
    @Suppress("unused") private val repository: DeliveryRegionRepository,
) : (Throwable) -> Boolean {
    override fun invoke(error: Throwable): Boolean = true
}

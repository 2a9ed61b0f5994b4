/*
 * Fetches a marker image data set through MarkerImageCache and emits it paired with its key, or
 * completes empty when the fetch yields an undefined Optional.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet
import io.reactivex.MaybeSource

internal class MarkerImageLoader(
    private val fetcher: MarkerImageCache
) : (Pair<String, MarkerImageDataSet?>) -> MaybeSource<out Pair<String, MarkerImageDataSet>> {

    override fun invoke(
        params: Pair<String, MarkerImageDataSet?>
    ): MaybeSource<out Pair<String, MarkerImageDataSet>> {
        val (key, dataSet) = params
        // The data set must be non-null, because a null one throws here before any fetch starts;
        // with(fetcher) brings the cache's fetch extension into scope.
        return with(fetcher) { dataSet!!.fetch(setCacheStrategyToAutomatic = true) }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .map { key to it }
    }
}

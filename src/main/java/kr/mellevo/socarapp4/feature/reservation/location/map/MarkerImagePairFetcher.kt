/*
 * Resolves a marker image as a key and data set pair, reusing an already present pair and
 * otherwise fetching by key through the marker controller.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet

internal class MarkerImagePairFetcher(
    private val viewModel: LocationMapViewModel,
    private val imageKey: String,
) : (Optional<Pair<String, MarkerImageDataSet>>) -> SingleSource<out Optional<Pair<String, MarkerImageDataSet>>> {

    override fun invoke(optionalImagePair: Optional<Pair<String, MarkerImageDataSet>>): SingleSource<out Optional<Pair<String, MarkerImageDataSet>>> {
        return if (optionalImagePair.isDefined) {
            Single.just(optionalImagePair)
        } else {
            // The fetched set is paired with imageKey; an empty fetch result stays empty rather
            // than failing.
            viewModel
                .markerController
                .fetchMarkerImageDataSetFromAny(imageKey)
                .map { option ->
                    option.map { imageKey to it }
                }
        }
    }
}

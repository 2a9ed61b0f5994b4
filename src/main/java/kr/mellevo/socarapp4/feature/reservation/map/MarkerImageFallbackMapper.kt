/*
 * Resolves the marker image data for markerKey and always yields a SingleSource of an Optional
 * key-image pair. An image pair that is already present is reused; otherwise the image is fetched
 * through the view model's marker controller. The outer mapper chooses between these two paths.
 * The nested mappers turn the fetched Optional image into an Optional pair keyed by the same
 * markerKey.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.jvm.internal.Lambda
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet

class MarkerImageFallbackMapper(private val viewModel: RentMapViewModel, private val markerKey: String) :
    Lambda<SingleSource<out Optional<Pair<String, MarkerImageDataSet>>>>(1),
    (Optional<Pair<String, MarkerImageDataSet>>) -> SingleSource<out Optional<Pair<String, MarkerImageDataSet>>> {

    override fun invoke(optionalImagePair: Optional<Pair<String, MarkerImageDataSet>>): SingleSource<out Optional<Pair<String, MarkerImageDataSet>>> =
        if (optionalImagePair.isDefined) {
            Single.just(optionalImagePair)
        } else {
            // An empty fetch result stays empty, and a found image becomes markerKey to image.
            viewModel.markerController.fetchMarkerImageDataSetFromAny(markerKey)
                .map(OptionalMarkerImagePairMapper(markerKey)::invoke)
        }

    private class OptionalMarkerImagePairMapper(private val markerKey: String) :
        Lambda<Optional<Pair<String, MarkerImageDataSet>>>(1),
        (Optional<MarkerImageDataSet>) -> Optional<Pair<String, MarkerImageDataSet>> {

        override fun invoke(option: Optional<MarkerImageDataSet>): Optional<Pair<String, MarkerImageDataSet>> =
            option.map(MarkerImageToPairMapper(markerKey))

        private class MarkerImageToPairMapper(private val markerKey: String) :
            Lambda<Pair<String, MarkerImageDataSet>>(1), (MarkerImageDataSet) -> Pair<String, MarkerImageDataSet> {

            override fun invoke(it: MarkerImageDataSet): Pair<String, MarkerImageDataSet> =
                markerKey to it
        }
    }
}

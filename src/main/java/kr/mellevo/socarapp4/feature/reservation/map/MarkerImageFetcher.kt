/*
 * Fetches marker images for a present data set through the view model's marker controller, passing
 * true as the second argument. An empty Optional skips the fetch and yields an empty result
 * immediately.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet
import io.reactivex.Single
import io.reactivex.SingleSource

private class MarkerImageFetcher(private val viewModel: RentMapViewModel) : (Optional<MarkerImageDataSet>) -> SingleSource<out Optional<MarkerImageDataSet>> {
    override fun invoke(it: Optional<MarkerImageDataSet>): SingleSource<out Optional<MarkerImageDataSet>> {
        return it.getOrNull()?.let { viewModel.markerController.fetchMarkerImageDataSet(it, true) }
            ?: Single.just(Optional.none())
    }
}

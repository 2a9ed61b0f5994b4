package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet

/**
 * Loads the marker images for the given data set, or emits an empty optional when there is none.
 */
internal class MarkerImageFetcher(private val viewModel: LocationMapViewModel) : (Optional<MarkerImageDataSet>) -> SingleSource<out Optional<MarkerImageDataSet>> {

    override fun invoke(
        markerImageDataSet: Optional<MarkerImageDataSet>,
    ): SingleSource<out Optional<MarkerImageDataSet>> {
        // An empty input never reaches the marker controller; it maps straight to an
        // already-completed empty result, so downstream always gets exactly one value.
        return markerImageDataSet.getOrNull()?.let { viewModel.markerController.fetchMarkerImageDataSet(it, setCacheStrategyToAutomatic = true) }
            ?: Single.just(Optional.none())
    }
}

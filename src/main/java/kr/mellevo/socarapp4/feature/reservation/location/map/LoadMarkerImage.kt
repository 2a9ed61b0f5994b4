package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.MaybeSource
import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet

/** Loads the marker image data set for a pair of image types and emits it only when present */
class LoadMarkerImage(private val viewModel: LocationMapViewModel) :
    (LocationMapViewModel.MarkerImageTypePair) -> MaybeSource<Pair<String, MarkerImageDataSet>> {
    /**
     * Empty results are filtered out, so the returned Maybe completes without a value when the
     * data set is undefined; getOrThrow then cannot throw.
     */
    override fun invoke(markerImagePair: LocationMapViewModel.MarkerImageTypePair): MaybeSource<Pair<String, MarkerImageDataSet>> =
        viewModel.getMarkerImageDataSet(markerImagePair)
            .filter { it.isDefined }
            .map { it.getOrThrow() }
}

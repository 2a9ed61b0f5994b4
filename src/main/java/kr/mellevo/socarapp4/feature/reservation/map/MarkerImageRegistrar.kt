/*
 * When invoked, stores the marker image data set in the view model's markerImageCache under key.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet

class MarkerImageRegistrar(private val viewModel: RentMapViewModel, private val key: String, private val markerImageDataSet: MarkerImageDataSet): () -> Unit {
    override operator fun invoke() {
        viewModel.markerImageCache.put(key, markerImageDataSet)
    }
}

/*
 * Stores one marker image data set in the view model's marker image cache under the key given at
 * construction, each time it is invoked.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet

internal class MarkerImageCacheAction(
    private val viewModel: LocationMapViewModel,
    private val imageKey: String,
    private val imageDataSet: MarkerImageDataSet,
) : () -> Unit {

    override fun invoke() {
        viewModel
            .markerImageCache
            .put(
                imageKey,
                imageDataSet
            )
    }
}

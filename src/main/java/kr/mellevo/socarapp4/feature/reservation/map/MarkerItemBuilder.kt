/*
 * Builds a map marker item from a server marker, its shape and an optionally loaded image data
 * set.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.MarkerShape
import kr.mellevo.protocol.server.MarkerV2
import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Shape

class MarkerItemBuilder(
    private val shape: MarkerShape,
    private val marker: Optional<MarkerV2>
) : Function1<Optional<*>, MapMarkerV2Item> {

    /**
     * With an image, the type is the shape's optional image type if set, else its default; without
     * one, it is the default type with no data set. Any other content type fails the cast.
     */
    override fun invoke(optional: Optional<*>): MapMarkerV2Item {
        // The view model's image lookup gives the data set alone; it is keyed as the map's markers are.
        val imagePair = (optional.getOrNull() as MarkerImageDataSet?)
            ?.let { (shape.optionalMarkerImageType?.value ?: shape.defaultMarkerImageType) to it }
            ?: (shape.defaultMarkerImageType to null)

        // Throws if the marker optional is empty.
        return imagePair
            .let { (type, imageDataSet) -> MapMarkerV2Shape(type, imageDataSet, shape) }
            .let { markerShape -> MapMarkerV2Item(marker.getOrThrow(), markerShape) }
    }
}

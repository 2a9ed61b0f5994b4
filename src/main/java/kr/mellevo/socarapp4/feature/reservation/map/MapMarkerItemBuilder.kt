/*
 * Builds a map marker item from a marker shape, the MarkerV2 in the captured Optional, and an
 * optional pair of image type and data set.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.MarkerShape
import kr.mellevo.protocol.server.MarkerV2
import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Shape

class MapMarkerItemBuilder(
    private val markerShape: MarkerShape,
    private val optional: Optional<*>
) : Function1<Optional<*>, MapMarkerV2Item> {
    override fun invoke(it: Optional<*>): MapMarkerV2Item {
        // With no image pair, the shape's default image type is used and there is no data set.
        val (markerImageStringType, markerImageDataSet) = it.getOrNull() as Pair<String, MarkerImageDataSet?>?
            ?: markerShape.defaultMarkerImageType to null

        // The captured Optional must hold a MarkerV2, because it is unwrapped and cast here.
        return MapMarkerV2Item(
            markerV2 = optional.getOrThrow() as MarkerV2,
            shape = MapMarkerV2Shape(
                type = markerImageStringType,
                imageDataSet = markerImageDataSet,
                shape = markerShape
            )
        )
    }
}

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

    override fun invoke(optional: Optional<*>): MapMarkerV2Item {
        @Suppress("UNCHECKED_CAST")
        val imagePair = (optional.getOrNull() as Pair<String, MarkerImageDataSet?>?)
            ?: (shape.defaultMarkerImageType to null)

        return imagePair
            .let { (type, imageDataSet) -> MapMarkerV2Shape(type, imageDataSet, shape) }
            .let { markerShape -> MapMarkerV2Item(marker.getOrThrow(), markerShape) }
    }
}

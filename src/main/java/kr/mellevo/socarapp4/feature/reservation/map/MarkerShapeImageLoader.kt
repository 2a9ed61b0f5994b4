/*
 * Looks up the image data set for a shape's image type pair through the view model, then turns the
 * result into a marker item with MarkerItemBuilder.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.MarkerShape
import kr.mellevo.protocol.server.MarkerV2
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

class MarkerShapeImageLoader(
    private val model: RentMapViewModel,
    private val marker: Optional<MarkerV2>
) : Function1<Any, SingleSource<MapMarkerV2Item>> {

    override fun invoke(it: Any): SingleSource<MapMarkerV2Item> {
        // The input must be a MarkerShape; any other type fails this cast with a
        // ClassCastException.
        val shape = it as MarkerShape
        return shape
            .let { RentMapViewModel.MarkerImageTypePair.fromShape(it) }
            .let { model.getMarkerImageDataSet(it) }
            .map(MarkerItemBuilder(shape, marker))
    }
}

/*
 * Fetches the image data set for a marker shape from the view model and builds the marker item
 * from it.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.MarkerShape
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

class MarkerImageLookup(
    private val viewModel: RentMapViewModel,
    private val optional: Optional<*>
) : Function1<Any, SingleSource<MapMarkerV2Item>> {
    /**
     * The argument must be a MarkerShape, because it picks both the image type pair and the item's
     * shape.
     */
    override fun invoke(it: Any): SingleSource<MapMarkerV2Item> =
        viewModel.getMarkerImageDataSet(
            RentMapViewModel.MarkerImageTypePair.fromShape(it as MarkerShape)
        )
            .map(MapMarkerItemBuilder(it, optional))
}

/*
 * Passes a list of server markers to the view model, which returns a single source of marker
 * items. MarkersV2Loader uses it as its flatMap step.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.SingleSource
import kr.mellevo.protocol.server.MarkerV2
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

internal class MarkerItemCreator(
    private val viewModel: RentMapViewModel,
) : (List<MarkerV2>) -> SingleSource<out Set<MapMarkerV2Item>> {
    override fun invoke(
        markersV2: List<MarkerV2>,
    ) = viewModel.createMapMarkerV2Item(markersV2)
}

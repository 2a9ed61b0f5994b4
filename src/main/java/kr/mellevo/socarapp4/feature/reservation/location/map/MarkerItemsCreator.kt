/*
 * Hands the server marker list to the view model's createMapMarkerV2Item and returns its single
 * source unchanged as the set of map marker items.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.SingleSource
import kr.mellevo.protocol.server.MarkerV2
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

class MarkerItemsCreator(
    private val model: LocationMapViewModel,
) : (List<MarkerV2>) -> SingleSource<out Set<MapMarkerV2Item>> {
    override operator fun invoke(markers: List<MarkerV2>): SingleSource<out Set<MapMarkerV2Item>> {
        return model.createMapMarkerV2Item(markers)
    }
}

/*
 * Reads the location of a marker item, as a stream mapping function.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

object MarkerLocationGetter : Function1<MapMarkerV2Item, Location> {
    override fun invoke(item: MapMarkerV2Item) = item.latLng
}

/*
 * Reads a marker item's zone, which may be null.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

class MarkerZoneGetter : Function1<MapMarkerV2Item, Zone?> {
    override fun invoke(item: MapMarkerV2Item) = item.zone
}

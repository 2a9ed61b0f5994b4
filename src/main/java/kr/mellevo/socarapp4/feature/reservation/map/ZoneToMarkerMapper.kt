/*
 * Wraps each server Zone in a new legacy MapMarkerItem, one marker per zone, with no filtering.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem

object ZoneToMarkerMapper : (Zone) -> MapMarkerItem {
    override fun invoke(zone: Zone): MapMarkerItem {
        return MapMarkerItem(zone)
    }
}

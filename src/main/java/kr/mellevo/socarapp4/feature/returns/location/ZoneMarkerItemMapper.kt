/*
 * Wraps each zone in a new MapMarkerItem, whose condition SelectedZoneMarkerMapper later copies
 * and adjusts.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem

object ZoneMarkerItemMapper : (Zone) -> MapMarkerItem {
    override fun invoke(zone: Zone) = MapMarkerItem(zone)
}

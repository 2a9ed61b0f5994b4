/*
 * Builds a map marker item from a zone, passing no other settings.
 */
package app.rentdetail

import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem

object ZoneMarkerMapper : (Zone) -> MapMarkerItem {
    override fun invoke(zone: Zone): MapMarkerItem = MapMarkerItem(
        zone
    )
}

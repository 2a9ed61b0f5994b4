/*
 * Copies each marker flagged as a zone marker, selected only when the held zone's id is non-null
 * and equals the marker zone's id; a null zone selects none.
 */
package app.rentdetail

import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem

class ZoneMarkerHighlighter(private val zone: Zone?) : (MapMarkerItem) -> MapMarkerItem {
    override fun invoke(mapMarkerItem: MapMarkerItem): MapMarkerItem {
        return mapMarkerItem.copy(
            condition = mapMarkerItem.condition.copy(
                isZoneMarker = true,
                isSelectedZone = zone?.id != null && zone?.id == mapMarkerItem.zone?.id
            )
        )
    }
}

/*
 * Copies each marker with its condition flagged as a return zone, and marks it selected or not
 * against the chosen zone.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem

class SelectedZoneMarkerMapper(
    private val selectedZone: Zone?,
) : (MapMarkerItem) -> MapMarkerItem {
    override fun invoke(markerItem: MapMarkerItem) = markerItem.copy(
        condition = markerItem.condition.copy(
            isReturnZone = true,
            isSelected = selectedZone?.id != null && selectedZone.id == markerItem.zone?.id,
        ),
    )
}

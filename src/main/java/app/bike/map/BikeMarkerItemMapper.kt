/*
 * Builds a map marker item for each bike marker and marks it as chosen when it is the same bike as
 * the marker given at construction. All other condition fields are copied unchanged.
 */
package app.bike.map

import kr.mellevo.protocol.server.bike.v1.ListBikeResult
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem

internal class BikeMarkerItemMapper(private val marker: ListBikeResult.BikeMarker?) : Function1<ListBikeResult.BikeMarker, MapMarkerItem> {
    override fun invoke(it: ListBikeResult.BikeMarker): MapMarkerItem {
        val item = MapMarkerItem(it)
        val condition: MapMarkerCondition = item.condition
        return item.copy(
            condition = condition.copy(
                // Chosen when the given marker's bike serial number matches this item's
                isChosen = marker?.data?.bike?.serialNumber?.let {
                    // If the selected marker is null or has no serial number, the result is false.
                    // An item whose own serial is null never matches a non-null one.
                    it == item.bikeMarker?.data?.bike?.serialNumber
                } ?: false
            )
        )
    }
}

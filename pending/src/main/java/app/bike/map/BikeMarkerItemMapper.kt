package app.bike.map

import kr.mellevo.protocol.server.bike.v1.ListBikeResult
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem

/**
 * Converts a marker into a bike map item. When the given marker is null or lacks a serial number,
 * the item is never selected.
 */
internal class BikeMarkerItemMapper(private val marker: ListBikeResult.BikeMarker?) : Function1<ListBikeResult.BikeMarker, MapMarkerItem> {
    override fun invoke(it: ListBikeResult.BikeMarker): MapMarkerItem {
        val item = MapMarkerItem(it)
        val condition: MapMarkerCondition = item.condition
        return item.copy(
            condition = condition.copy(
                isCar = false,
                isBike = true,
                // Selected when the given marker's bike serial number matches this item's
                isSelected = marker?.getData()?.getBike()?.getSerialNumber()?.let {
                    // Serial numbers are compared as values; a null on the item side gives false.
                    it == item.getBikeMarker()?.getData()?.getBike()?.getSerialNumber()
                } ?: false
            )
        )
    }
}

/*
 * Applies a marker selection to the rent map view model by dispatching on the type of the selected
 * item's marker data.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.lib.common.Tuple5
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.ParkingLot
import kr.mellevo.protocol.server.WebDialog
import kr.mellevo.protocol.server.Zone
import kr.mellevo.protocol.server.ZoneDetail
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

class MarkerSelectionHandler(private val viewModel: RentMapViewModel) : Function1<Tuple5<MapMarkerV2Item?, Interval, Boolean, Set<String>, ZoneDetail>, Unit> {
    override fun invoke(triple: Tuple5<MapMarkerV2Item?, Interval, Boolean, Set<String>, ZoneDetail>) {
        val (item, interval, userSelected, selectedZoneIds, zoneDetail) = triple
        val data = item?.markerData
        when {
            // Only web dialogs use the user-selected flag, and only zones use the zone detail and
            // the selected zone ids.
            data is WebDialog -> viewModel.applySelectedWebDialog(data, interval, userSelected)
            data is Zone -> viewModel.applySelectedZone(data, zoneDetail, interval, selectedZoneIds)
            // A parking lot, or no data because there is no item, clears the selection; any other
            // data type is ignored.
            data is ParkingLot || data == null -> viewModel.clearSelection()
            else -> Unit
        }
    }
}

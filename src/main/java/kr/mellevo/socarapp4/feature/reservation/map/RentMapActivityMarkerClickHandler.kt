/*
 * Handles a tap on a v2 map marker by dismissing any shown snackbar, selecting the marker as the
 * start marker and logging the click.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

internal class RentMapActivityMarkerClickHandler(
    private val activity: RentMapActivity,
) : (MapMarkerV2Item) -> Unit {

    override fun invoke(marker: MapMarkerV2Item) = with(activity) {
        snackbar?.dismiss()
        rentMapViewModel.onSelectStartMarker(marker)
        rentMapViewModel.logMarkerClicks(marker)
    }
}

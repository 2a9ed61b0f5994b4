/*
 * Logs the car-list close through the view model, but only when the list was closed and the item
 * has no zone.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

class CloseCarListOnNoZone(
    private val model: RentMapViewModel,
    private val item: MapMarkerV2Item?
) : Function1<Boolean, Unit> {

    override fun invoke(closed: Boolean) {
        // A null item counts as having no zone.
        val hasZone = item?.zone != null
        if (closed && hasZone.not()) {
            model.logCloseCarList()
        }
    }
}

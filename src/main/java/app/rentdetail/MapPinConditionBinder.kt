/*
 * Assigns each MapMarkerCondition it receives to the activity's map pin view, replacing that
 * view's current condition.
 */
package app.rentdetail

import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity
import kotlin.Function1

class MapPinConditionBinder(private val activity: RentDetailActivity): Function1<MapMarkerCondition, Unit> {

    override fun invoke(markerCondition: MapMarkerCondition) {
        activity.binding.mapPinView.condition = markerCondition
    }
}

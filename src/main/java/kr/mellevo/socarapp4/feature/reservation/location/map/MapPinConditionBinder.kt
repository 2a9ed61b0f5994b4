/*
 * Writes each incoming marker condition straight onto the activity's map pin view, replacing the
 * condition it held.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition

internal class MapPinConditionBinder(

    private val activity: LocationMapActivity

) : (MapMarkerCondition) -> Unit {

    override fun invoke(condition: MapMarkerCondition) {
        activity.binding.mapPinView.condition = condition
    }

}

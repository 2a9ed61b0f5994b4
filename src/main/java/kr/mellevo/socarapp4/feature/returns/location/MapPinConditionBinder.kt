/*
 * Writes each received marker condition straight to the activity's map pin view, replacing
 * whatever condition it held.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition

class MapPinConditionBinder(
    private val activity: ReturnLocationMapActivity,
) : (MapMarkerCondition) -> Unit {

    override fun invoke(pinCondition: MapMarkerCondition) {
        activity.binding.mapPinView.condition = pinCondition
    }
}

/*
 * Pushes each MapMarkerCondition it receives into the activity's bound mapPinView through
 * setCondition.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition

class MapPinConditionBinder constructor(
    private val activity: ReturnMapActivity,
) : (MapMarkerCondition) -> Unit {
    override fun invoke(p1: MapMarkerCondition) {
        activity.binding.mapPinView.setCondition(p1)
    }
}

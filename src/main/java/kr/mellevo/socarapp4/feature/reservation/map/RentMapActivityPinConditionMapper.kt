/*
 * Ignores its Unit input and reads the current marker condition from the activity's map pin view
 * on each call.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition

internal class RentMapActivityPinConditionMapper(
    private val activity: RentMapActivity,
) : ((Unit) -> MapMarkerCondition) {

    override fun invoke(p1: Unit): MapMarkerCondition = activity.binding.mapPinView.condition
}

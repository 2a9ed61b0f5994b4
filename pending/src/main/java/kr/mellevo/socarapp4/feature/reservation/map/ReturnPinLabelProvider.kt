/*
 * Builds the label for a return pin from its marker condition. It picks the available-return-point
 * string when delivery is on and the location is deliverable, and otherwise the unavailable one.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kotlin.jvm.internal.Lambda
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import mellevo.Mellevo.R

class ReturnPinLabelProvider(private val viewModel: ReturnMapViewModel) :
    Lambda<Optional<String>>(1), (MapMarkerCondition) -> Optional<String> {

    override fun invoke(condition: MapMarkerCondition): Optional<String> =
        viewModel.appContext.getString(
            if (condition.isDeliveryServiceOn && condition.isDeliverableLocation) R.string.pin_available_return_point else R.string.pin_unavailable_return_point
        ).asOptional().filter(StaticMarkerConditionFilter(condition))

    private class StaticMarkerConditionFilter(private val condition: MapMarkerCondition) :
        Lambda<Boolean>(1), (String) -> Boolean {

        // The string itself is not inspected: the label is kept only for a marker that is not
        // moving, not chosen and not hidden, so a chosen pin gets an empty Optional.
        override fun invoke(it: String): Boolean = !condition.isMoving && !condition.isChosen && !condition.isHidden
    }
}

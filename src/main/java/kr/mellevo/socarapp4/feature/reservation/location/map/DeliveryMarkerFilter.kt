/*
 * Decides whether delivery markers apply: true only when delivery service is on, the location is
 * deliverable and the condition is not hidden.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

object DeliveryMarkerFilter : (LocationMapViewModel.MarkersToShow) -> Boolean {
    override fun invoke(selection: LocationMapViewModel.MarkersToShow): Boolean {
        val (_, condition) = selection
        return condition.isDeliveryServiceOn && condition.isDeliverableLocation && !condition.isHidden
    }
}

/*
 * Turns a pair of an optional map-change reason and a marker condition into a PinMessageToShow
 * that decides whether the pin's unavailable message is visible.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.map

import app.geo.MapChangeReason
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import mellevo.Mellevo.R

class PinMessageMapper(
    private val viewModel: FavoritesLocationMapViewModel
) : (Pair<Optional<MapChangeReason>, MapMarkerCondition>) -> FavoritesLocationMapViewModel.PinMessageToShow {
    override fun invoke(
        stateChanged: Pair<Optional<MapChangeReason>, MapMarkerCondition>
    ): FavoritesLocationMapViewModel.PinMessageToShow {
        val (mapChangeReason, condition) = stateChanged
        // Shown only without a change reason, for a visible marker where delivery is not available
        val show = mapChangeReason.isEmpty && with(condition) {
            // Delivery counts as available only when both flags are true, so a deliverable
            // location with the service off still gets the message.
            !(isDeliverableLocation && isDeliveryServiceOn) && !isHidden
        }
        // The message string is attached even when isVisible is false; e.g. an empty reason, a
        // visible marker and delivery service off gives isVisible true.
        return FavoritesLocationMapViewModel.PinMessageToShow(
            isVisible = show,
            message = viewModel.appContext.getString(R.string.FavoritesLocationMap_pin_unavailable)
        )
    }
}

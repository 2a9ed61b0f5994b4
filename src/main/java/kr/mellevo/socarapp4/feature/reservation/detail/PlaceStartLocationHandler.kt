/*
 * Drives the start-place item from an optional pin location. The item is visible only when a
 * location is present, and that location is then set with false as the second argument. An empty
 * location only hides the item and does not overwrite its earlier content.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.ui.extensions.setVisible
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

internal class PlaceStartLocationHandler(
    private val fragment: ReservationLocationBottomSheet,
) : Function1<Optional<PinLocationDetail>, Unit> {

    override fun invoke(location: Optional<PinLocationDetail>) {
        fragment.binding.placeStartItem.setVisible(location.orNull != null)
        location.orNull?.let {
            fragment.binding.placeStartItem.setLocation(it, false)
        }
    }
}

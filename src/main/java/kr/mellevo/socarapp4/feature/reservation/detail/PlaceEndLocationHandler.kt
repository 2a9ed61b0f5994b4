/*
 * Drives the end-place item from a pair holding an optional pin location and a Boolean. The item
 * is visible only when the location is present. A present location is then set with false as the
 * second argument and the pair's Boolean as the third. An empty location only hides the item; this
 * code leaves its earlier content untouched.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.ui.extensions.setVisible
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

internal class PlaceEndLocationHandler(
    private val fragment: ReservationLocationBottomSheet,
) : Function1<kotlin.Pair<Optional<PinLocationDetail>, Boolean>, Unit> {

    override fun invoke(pair: kotlin.Pair<Optional<PinLocationDetail>, Boolean>) {
        val location = pair.first
        fragment.binding.placeEndItem.setVisible(location.orNull != null)
        location.orNull?.let {
            fragment.binding.placeEndItem.setLocation(it, false, pair.second)
        }
    }
}

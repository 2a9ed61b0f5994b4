package kr.mellevo.socarapp4.feature.reservation.map

import rx.single.Irrelevant

/**
 * On a tap on empty map, clears the selected start marker by passing null.
 */
internal class RentMapActivityClearStartMarker(
    private val activity: RentMapActivity,
) : (Irrelevant) -> Unit {

    override fun invoke(event: Irrelevant) {
        activity.rentMapViewModel.onSelectStartMarker(null)
    }
}

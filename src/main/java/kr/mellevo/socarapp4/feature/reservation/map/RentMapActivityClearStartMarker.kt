package kr.mellevo.socarapp4.feature.reservation.map

import rx.single.Irrelevant as BackPressEvent

/**
 * On back press, clears the selected start marker by passing null.
 */
internal class RentMapActivityClearStartMarker(
    private val activity: RentMapActivity,
) : (BackPressEvent) -> Unit {

    override fun invoke(event: BackPressEvent) {
        activity.rentMapViewModel.onSelectStartMarker(null)
    }
}

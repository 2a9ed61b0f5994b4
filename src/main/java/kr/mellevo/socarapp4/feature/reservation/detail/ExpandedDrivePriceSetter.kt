/*
 * Pushes a new expanded state for the drive price section into the view model via onNext.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class ExpandedDrivePriceSetter(private val activity: ReservationActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.viewModel.expandedDrivePrice.onNext(it)
    }
}

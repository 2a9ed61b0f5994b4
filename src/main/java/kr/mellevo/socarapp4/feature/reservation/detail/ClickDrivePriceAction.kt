/*
 * Forwards each Unit click to the activity view model's onClickDrivePrice handler.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

private class ClickDrivePriceAction(private val activity: ReservationActivity) : (Unit) -> Unit {

    override operator fun invoke(p1: Unit) {
        activity.viewModel.onClickDrivePrice()
    }
}

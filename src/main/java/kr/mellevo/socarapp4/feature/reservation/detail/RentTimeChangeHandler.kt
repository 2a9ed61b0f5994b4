/*
 * Ignores its Unit input and calls the view model's rent time change handler on each call.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class RentTimeChangeHandler(
    private val activity: ReservationActivity,
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        activity.viewModel.onClickRentTimeChange()
    }
}

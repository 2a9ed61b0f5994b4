/*
 * Logs the confirm click first and then starts reservation confirmation through the view model.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class ReserveConfirmHandler(
    private val activity: ReservationActivity,
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        activity.viewModel.logClickConfirm()
        activity.viewModel.reserveConfirm()
    }
}

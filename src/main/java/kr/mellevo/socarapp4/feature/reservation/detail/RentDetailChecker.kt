/*
 * Calls checkNeedRentDetail on the activity's view model for each Unit event it receives.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

internal class RentDetailChecker(private val activity: ReservationActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.viewModel.checkNeedRentDetail()
    }
}

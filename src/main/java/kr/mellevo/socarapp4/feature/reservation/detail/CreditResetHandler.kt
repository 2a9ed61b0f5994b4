/*
 * On any Unit signal, resets credit by passing 0 and false to the view model's onChangeCredit.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class CreditResetHandler(private val activity: ReservationActivity): (Unit) -> Unit {
    override fun invoke(irrelevant: Unit) {
        activity.viewModel.onChangeCredit(0, false)
    }
}

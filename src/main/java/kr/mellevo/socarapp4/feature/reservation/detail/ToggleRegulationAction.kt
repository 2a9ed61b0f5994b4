/*
 * On each Unit call, toggles in the activity's view model the regulation held by the agreement
 * item given at construction.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

private class ToggleRegulationAction(
    private val activity: ReservationActivity,
    private val agreement: ReservationViewModel.ItemHolder.RegulationAgreement
) : (Unit) -> Unit {

    override operator fun invoke(it: Unit) {
        activity.viewModel.onToggleRegulation(agreement.regulation)
    }
}

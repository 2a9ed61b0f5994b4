/*
 * Asks the view model to reset the edited interval, ignoring its Unit input.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

class ResetEditIntervalAction(
    private val activity: ModifyIntervalActivity,
) : (Unit) -> Unit {

    override fun invoke(u: Unit) {
        activity.viewModel.resetEditInterval()
    }


}

/*
 * Handles the cancel click: logs it through the view model, then sets the activity's state to
 * HIDDEN.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

class CancelButtonClickHandler(private val activity: ModifyIntervalActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.viewModel.logClickCancelButton()
        activity.setState(ModifyIntervalActivity.State.HIDDEN)
    }
}

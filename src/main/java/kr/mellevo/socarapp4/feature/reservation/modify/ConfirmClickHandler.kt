/*
 * Logs the confirm click first, then opens the extra fee dialog on the activity.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

internal class ConfirmClickHandler(private val activity : ModifyIntervalActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity. viewModel.logClickConfirmButton()
        activity.showExtraFeeDialog()
    }
}

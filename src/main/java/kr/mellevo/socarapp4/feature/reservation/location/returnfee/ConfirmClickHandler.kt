/*
 * Logs a confirm click on the activity's view model, then asks it to confirm the return fee.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

internal class ConfirmClickHandler(private val activity: ReturnFeeActivity) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        with(activity.viewModel) {
            logClickConfirm()
            confirmReturnFee()
        }
    }
}

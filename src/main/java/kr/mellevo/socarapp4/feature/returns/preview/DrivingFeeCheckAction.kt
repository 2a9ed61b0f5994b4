/*
 * Ignores its Unit input and asks the view model to check the driving fee.
 */
package kr.mellevo.socarapp4.feature.returns.preview

class DrivingFeeCheckAction(
    private val activity: ReturnPreviewActivity
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.viewModel.checkDrivingFee()
    }
}

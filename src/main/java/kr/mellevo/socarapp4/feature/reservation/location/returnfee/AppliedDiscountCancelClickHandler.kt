/*
 * Handles a tap on the applied discount's cancel control by logging the click, then emitting false
 * on the view model's isSelectedRecommend.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

class AppliedDiscountCancelClickHandler(private val activity: ReturnFeeActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        with(activity) {
            viewModel.logClickAppliedDiscountCancelButton()
            viewModel.isSelectedRecommend.onNext(false)
        }
    }
}

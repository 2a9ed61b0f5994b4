/*
 * Handles a tap on the applied-discount control by logging the click, then emitting true on the
 * view model's isSelectedRecommend.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

class AppliedDiscountClickHandler(private val activity: ReturnFeeActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        with(activity) {
            viewModel.logClickAppliedDiscountButton()
            viewModel.isSelectedRecommend.onNext(true)
        }
    }
}

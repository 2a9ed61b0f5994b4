/*
 * Applies a LoadingState to the coupon screen: when toBlock is set, progress is shown with the
 * state's spec; otherwise it is hidden.
 */
package app.coupon.bind

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.discount.coupon.SelectCouponActivity

class ShowProgressAction(
    private val activity: SelectCouponActivity
) : (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(state: BaseViewModel.LoadingState) {
        if (state.toBlock) {
            activity.showProgress(state.spec)
        } else {
            activity.hideProgress()
        }
    }
}

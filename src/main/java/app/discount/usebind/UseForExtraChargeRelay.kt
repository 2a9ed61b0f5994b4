/*
 * Forwards each Boolean straight into the view model's useForExtraCharge subject.
 */
package app.discount.usebind

import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity

class UseForExtraChargeRelay(private val activity: UseExtraDiscountActivity) : (Boolean) -> Unit {

    override operator fun invoke(it: Boolean) {
        activity.viewModel.useForExtraCharge.onNext(it)
    }

}

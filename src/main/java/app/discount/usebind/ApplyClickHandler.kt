/*
 * Handles an apply click by logging it on the view model, then applying the extra discount with
 * true.
 */
package app.discount.usebind

import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity

class ApplyClickHandler(private val activity: UseExtraDiscountActivity) : (Unit) -> Unit {

    override operator fun invoke(it: Unit) {
        activity.viewModel.logClickApply()
        activity.viewModel.applyExtraDiscount(true)
    }

}

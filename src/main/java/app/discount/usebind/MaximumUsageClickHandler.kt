/*
 * Only logs the maximum-usage click on the view model; the input field is not touched here.
 */
package app.discount.usebind

import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity

class MaximumUsageClickHandler(private val activity: UseExtraDiscountActivity) : (Unit) -> Unit {

    override operator fun invoke(it: Unit) {
        activity.viewModel.logClickMaximumUsage()
    }

}

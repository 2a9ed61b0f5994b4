/*
 * Mirrors a checked value from the view model onto the extra-charge description's checked state.
 */
package app.discount.usebind

import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity

class ExtraChargeCheckedObserver(private val activity: UseExtraDiscountActivity) : (Boolean) -> Unit {

    override operator fun invoke(checked: Boolean) {
        activity.binding.extraChargeDescription.isChecked = checked
    }

}

/*
 * Mirrors a title string from the view model into the extra-charge description's text.
 */
package app.discount.usebind

import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity

class ExtraChargeTextObserver(private val activity: UseExtraDiscountActivity) : (String) -> Unit {

    override operator fun invoke(title: String) {
        activity.binding.extraChargeDescription.setText(title)
    }

}

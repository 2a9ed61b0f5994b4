/*
 * Passes each emitted text, null included, to setText on the activity's available-amount
 * description view.
 */
package app.discount.usebind

import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity

class AvailableAmountBinder(private val activity: UseExtraDiscountActivity) :
    (CharSequence?) -> Unit {
    override fun invoke(p1: CharSequence?) {
        activity.binding.availableAmountDescription.setText(p1)
    }
}

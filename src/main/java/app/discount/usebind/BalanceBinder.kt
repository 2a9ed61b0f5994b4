/*
 * Writes each emitted string, null included, into the activity's balance view through setText.
 */
package app.discount.usebind

import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity

class BalanceBinder(private val activity: UseExtraDiscountActivity) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        activity.binding.balance.setText(p1)
    }
}

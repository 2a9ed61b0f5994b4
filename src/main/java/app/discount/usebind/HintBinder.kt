/*
 * Sets each emitted string, null included, as the usage input's hint text.
 */
package app.discount.usebind

import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity

class HintBinder(private val activity: UseExtraDiscountActivity) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        activity.binding.inputUsage.setHint(p1)
    }
}

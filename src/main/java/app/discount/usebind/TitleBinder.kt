/*
 * Writes each emitted string, null included, into the activity's title view via setText.
 */
package app.discount.usebind

import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity

class TitleBinder(private val activity: UseExtraDiscountActivity) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        activity.binding.title.setText(p1)
    }
}

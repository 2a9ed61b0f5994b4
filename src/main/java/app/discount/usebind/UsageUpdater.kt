/*
 * Pushes each usage value to the view model's usage stream through onNext, wrapping null through
 * asOptional.
 */
package app.discount.usebind

import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity

class UsageUpdater(private val activity: UseExtraDiscountActivity) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        activity.viewModel.usage.onNext(p1.asOptional())
    }
}

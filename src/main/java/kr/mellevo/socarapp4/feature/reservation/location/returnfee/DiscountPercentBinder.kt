/*
 * Shows the discount percent label when a value is present and hides it when the Optional is
 * empty.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import app.ui.extensions.setVisible

class DiscountPercentBinder(
    private val activity: ReturnFeeActivity,
) : (Optional<String>) -> Unit {
    override operator fun invoke(it: Optional<String>) {
        // An empty Optional takes getOrEmpty's fallback, so no earlier percent stays in the label.
        activity.binding.itemReturnDiscount.discountPercent.text = it.getOrEmpty()
        activity.binding.itemReturnDiscount.discountPercent.setVisible(it.isDefined)
    }
}

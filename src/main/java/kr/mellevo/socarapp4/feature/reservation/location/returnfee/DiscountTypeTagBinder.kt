/*
 * Shows the discount type tag only when a value is present and sets its text from the Optional.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import app.ui.extensions.setVisible

class DiscountTypeTagBinder(
    private val activity: ReturnFeeActivity,
) : (Optional<String>) -> Unit {
    override operator fun invoke(it: Optional<String>) {
        // Visibility is set before the text here, the reverse of the percent binder; both run in
        // one call.
        activity.binding.itemReturnDiscount.discountTypeTag.setVisible(it.isDefined)
        activity.binding.itemReturnDiscount.discountTypeTag.text = it.getOrEmpty()
    }
}

/*
 * Shows or hides the discounts text view according to each received Boolean, using setVisible.
 */
package app.ui.bindings

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

class DiscountsVisibility(
    private val activity: DateTimeSliderActivity
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        activity.binding.textDiscounts.setVisible(visible)
    }
}

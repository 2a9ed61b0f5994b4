/*
 * Shows or hides the delivery banner text view according to the boolean, using the setVisible
 * extension.
 */
package app.telrevik

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity

class DeliveryBannerVisibility(private val activity: DateTimePickerActivity) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        activity.binding.textDeliveryBanner.setVisible(visible)
    }
}

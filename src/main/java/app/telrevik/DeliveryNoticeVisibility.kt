/*
 * Shows or hides the time picker's delivery notice container according to the given flag.
 */
package app.telrevik

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity

class DeliveryNoticeVisibility(
    private val activity: DateTimePickerActivity
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        activity.binding.containerDeliveryNotice.setVisible(visible)
    }
}

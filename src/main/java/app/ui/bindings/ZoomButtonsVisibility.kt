/*
 * Shows or hides the zoom-in and zoom-out buttons together, so both always share the same
 * visibility.
 */
package app.ui.bindings

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

class ZoomButtonsVisibility(
    private val activity: DateTimeSliderActivity
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        activity.binding.buttonZoomIn.setVisible(visible)
        activity.binding.buttonZoomOut.setVisible(visible)
    }
}

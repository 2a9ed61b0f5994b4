/*
 * Applies the zoom state to the seek bar and enables only the button that reverses it, which is
 * zoom-out when zoomed and zoom-in otherwise.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

class ZoomStateUpdater(
    private val activity: DateTimeSliderActivity
) : (Boolean) -> Unit {

    override fun invoke(isZoom: Boolean) {
        activity.binding.timeSeekBar.setZoom(isZoom)
        activity.binding.buttonZoomIn.isEnabled = !isZoom
        activity.binding.buttonZoomOut.isEnabled = isZoom
    }
}

/*
 * Sets the warning container's visibility from the flag's getOrTrue result; each emission replaces
 * the visibility set by the one before.
 */
package app.ui.bindings

import app.ui.extensions.setVisible
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrTrue
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

class WarningVisibilityConsumer(private val activity: DateTimeSliderActivity) : (Optional<Boolean>) -> Unit {
    override fun invoke(t: Optional<Boolean>) {
        activity.binding.containerWarning.setVisible(t.getOrTrue())
    }
}

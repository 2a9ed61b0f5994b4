/*
 * Turns each incoming event, whose value is ignored, into a back press sent through the activity's
 * back-pressed dispatcher.
 */
package app.ui.bindings

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

class BackPressedConsumer(private val activity: DateTimeSliderActivity) : (Irrelevant) -> Unit {
    override fun invoke(event: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}

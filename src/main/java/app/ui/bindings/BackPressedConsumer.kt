package app.ui.bindings

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

class BackPressedConsumer(private val activity: DateTimeSliderActivity) : (BackPressEvent) -> Unit {
    override fun invoke(event: BackPressEvent) {
        // Goes through the dispatcher so registered back callbacks still run instead of finishing
        // directly.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}

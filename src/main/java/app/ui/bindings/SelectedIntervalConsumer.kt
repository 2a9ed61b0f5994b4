/*
 * Pushes each optional interval, empty ones included, into the view model's selectedInterval,
 * which IntervalSelectionMapper reads back through first().
 */
package app.ui.bindings

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

class SelectedIntervalConsumer(private val activity: DateTimeSliderActivity) : (Optional<Interval>) -> Unit {
    override fun invoke(it: Optional<Interval>) {
        activity.viewModel.selectedInterval.onNext(it)
    }
}

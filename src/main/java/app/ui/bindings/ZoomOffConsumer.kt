/*
 * On each event, pushes false into the view model's isZoom stream, while ZoomOnConsumer pushes
 * true.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

class ZoomOffConsumer(private val activity: DateTimeSliderActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.viewModel.isZoom.onNext(false)
    }
}

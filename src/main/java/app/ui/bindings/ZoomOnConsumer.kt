/*
 * On each event, pushes true into the view model's isZoom stream, while ZoomOffConsumer pushes
 * false.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

class ZoomOnConsumer(private val activity: DateTimeSliderActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.viewModel.isZoom.onNext(true)
    }
}

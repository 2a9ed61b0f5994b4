/*
 * Reacts to every EmptySignal by calling finishWithTransition on the slider activity's activity
 * and then asScene; the signal itself is never read.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

class FinishActivityConsumer(private val activity: DateTimeSliderActivity) : (BaseViewModel.EmptySignal) -> Unit {
    override fun invoke(t: BaseViewModel.EmptySignal) {
        activity.activity.finishWithTransition().asScene()
    }
}

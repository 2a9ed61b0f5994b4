/*
 * Shows the activity's progress indicator with the state's spec when toBlock is true and hides it
 * otherwise, so each LoadingState alone decides the indicator.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

class ProgressSignalConsumer(private val activity: DateTimeSliderActivity) : (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(t: BaseViewModel.LoadingState) {
        activity.apply { if (t.toBlock) showProgress(t.spec) else hideProgress() }
    }
}

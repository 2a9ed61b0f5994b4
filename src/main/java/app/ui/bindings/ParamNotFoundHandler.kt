/*
 * Handles only ParamNotFoundException: it logs the error against the model, shows a short toast,
 * sends an EmptySignal through the model and returns true. Any other Throwable returns false with
 * no side effects.
 */
package app.ui.bindings

import app.fileops.logError
import app.recyclerview.animation.toastShort
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel

class ParamNotFoundHandler(private val model: DateTimeSliderViewModel) : (Throwable) -> Boolean {
    override fun invoke(err: Throwable) = when (err) {
        is BaseViewModel.ParamNotFoundException -> {
            err.logError(model)
            err.toastShort()
            model.sendSignal(BaseViewModel.EmptySignal())
            true
        }
        else -> false
    }
}

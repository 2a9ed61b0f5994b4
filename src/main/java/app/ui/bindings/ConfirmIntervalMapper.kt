/*
 * Casts any stream item to the view model's ConfirmInterval type, so it expects items already
 * filtered by type, as ConfirmIntervalPredicate does.
 */
package app.ui.bindings

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel

object ConfirmIntervalMapper : Function<Any, DateTimeSliderViewModel.ConfirmInterval> {
    override fun apply(t: Any) = t as DateTimeSliderViewModel.ConfirmInterval
}

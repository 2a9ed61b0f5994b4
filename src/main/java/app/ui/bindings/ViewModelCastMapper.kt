/*
 * Casts a raw event to RentalImpossibleSignal. Any other type throws ClassCastException, so events
 * must be narrowed to that type first.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel
import io.reactivex.functions.Function

object ViewModelCastMapper : Function<Any, DateTimeSliderViewModel.RentalImpossibleSignal> {

    override fun apply(event: Any): DateTimeSliderViewModel.RentalImpossibleSignal {
        return event as DateTimeSliderViewModel.RentalImpossibleSignal
    }
}

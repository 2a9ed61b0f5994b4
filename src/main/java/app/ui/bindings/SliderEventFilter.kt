/*
 * Passes only RentalImpossibleSignal items from an untyped stream; the type test alone decides.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel

object SliderEventFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(t: Any) = t is DateTimeSliderViewModel.RentalImpossibleSignal
}

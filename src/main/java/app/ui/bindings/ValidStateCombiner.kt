/*
 * BiFunction that yields true only when the first input is an Optional holding true and the second
 * equals ValidState.VALID.
 */
package app.ui.bindings

import io.reactivex.functions.BiFunction
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel

class ValidStateCombiner<T1, T2, R> : BiFunction<T1, T2, R> {
    /**
     * Both inputs are cast without checks, and an empty optional counts as false.
     */
    override fun apply(t1: T1, t2: T2) =
        ((t1 as Optional<Boolean>).getOrFalse() && (t2 as DateTimeSliderViewModel.ValidState) == DateTimeSliderViewModel.ValidState.VALID) as R
}

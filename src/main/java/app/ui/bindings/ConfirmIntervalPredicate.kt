/*
 * RxJava predicate that passes only ConfirmInterval instances, so the cast in
 * ConfirmIntervalMapper succeeds on what it lets through.
 */
package app.ui.bindings

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel

object ConfirmIntervalPredicate : Predicate<Any> {
    override fun test(t: Any) = t is DateTimeSliderViewModel.ConfirmInterval
}

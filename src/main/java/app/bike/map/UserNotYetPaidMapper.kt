/*
 * Casts a value to UserNotYetPaidSignal; use it after UserNotYetPaidFilter, because any other type
 * makes the cast throw ClassCastException.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import io.reactivex.functions.Function

object UserNotYetPaidMapper : Function<Any, BikeMapViewModel.UserNotYetPaidSignal> {
    override fun apply(it: Any): BikeMapViewModel.UserNotYetPaidSignal =
        it as BikeMapViewModel.UserNotYetPaidSignal
}

package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import io.reactivex.functions.Function as o_2

/**
 * Narrows to a not-yet-paid signal; must follow UserNotYetPaidFilter, or the cast throws.
 */
object UserNotYetPaidMapper : o_2<Any, BikeMapViewModel.UserNotYetPaidSignal> {
    override fun apply(it: Any): BikeMapViewModel.UserNotYetPaidSignal =
        it as BikeMapViewModel.UserNotYetPaidSignal
}

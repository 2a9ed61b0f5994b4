/*
 * Adapts an untyped function into an RxJava Function that applies it and casts the result to the
 * type chosen by the index. The cast is checked only at runtime, so a result of the wrong type
 * throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.SingleSource
import io.reactivex.functions.Function
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeViewModel
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapActivity

// The index selects which result type the wrapped function is expected to produce.
class SignalCastMapper(
    private val index: Int,
    private val function: (Any) -> Any,
) : Function<Any, Any> {
    override fun apply(it: Any): Any {
        // The function runs before the cast, so its side effects happen even when the cast fails.
        val result = function(it)
        // Example: for index 8 a Pair result fails the Triple cast. Any unlisted index, including
        // negative ones, falls to the last branch.
        return when (index) {
            0, 6, 16, 19, 24, 28 -> result as Boolean
            1, 3, 5, 7 -> result as Optional<*>
            2, 4, 11, 17, 22 -> result as SingleSource<*>
            8, 10 -> result as Triple<*, *, *>
            9, 12, 23, 27 -> result as String
            13, 14, 26 -> result as Pair<*, *>
            15 -> result as LocationMapActivity.StartArgs
            18, 20 -> result as Int
            21 -> result as DeliveryLocationHomeViewModel.LocationMapSignal
            25 -> result as DeliveryLocationHomeViewModel.GuideState
            else -> result as DeliveryLocationHomeViewModel.ConfirmChangeLocationSignal
        }
    }
}

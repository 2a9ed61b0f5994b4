/*
 * Casts an untyped event to LocationReported; any other runtime type throws ClassCastException, so
 * the event must be type-checked first.
 */
package kr.mellevo.socarapp4.feature.returns.location

import io.reactivex.functions.Function

object LocationReportedMapper : Function<Any, ReturnLocationMapViewModel.LocationReported> {
    override fun apply(it: Any): ReturnLocationMapViewModel.LocationReported =
        it as ReturnLocationMapViewModel.LocationReported
}

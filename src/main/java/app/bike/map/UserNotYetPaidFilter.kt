/*
 * Keeps only UserNotYetPaidSignal values, which are exactly the values that UserNotYetPaidMapper
 * can cast without throwing.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import io.reactivex.functions.Predicate

object UserNotYetPaidFilter : Predicate<Any> {
    override fun test(it: Any): Boolean = it is BikeMapViewModel.UserNotYetPaidSignal
}

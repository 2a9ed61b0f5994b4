/*
 * Stream predicate that passes only NoCushionTimeSignal instances and rejects every other type.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.functions.Predicate

object NoCushionTimeSignalFilter : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is ReturnFeeViewModel.NoCushionTimeSignal
    }
}

/*
 * Accepts only CarProductFilterViewModel.FilterSignal instances from a stream of mixed items.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Predicate

object FilterSignalPredicate : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is CarProductFilterViewModel.FilterSignal
    }
}

/*
 * Merges two loading states into one. Both are sorted with PriorityComparator and the first
 * blocking state wins. If neither blocks, t1 is returned. Inputs that are not LoadingState throw
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.socarapp4.feature.history.PriorityComparator
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal class ToBlockStateCombiner<T1, T2, R> : io.reactivex.functions.BiFunction<T1, T2, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2): R {
        return (sequenceOf(t1 as BaseViewModel.LoadingState, t2 as BaseViewModel.LoadingState).sortedWith(PriorityComparator()).find { it.toBlock } ?: t1) as R
    }
}

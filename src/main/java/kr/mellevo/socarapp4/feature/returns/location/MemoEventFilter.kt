/*
 * Accepts only ReturnLocationMemoViewModel.NoOpSignal values and rejects every other event.
 */
package kr.mellevo.socarapp4.feature.returns.location

import io.reactivex.functions.Predicate

object MemoEventFilter : Predicate<Any> {
    override fun test(it: Any): Boolean = it is ReturnLocationMemoViewModel.NoOpSignal
}

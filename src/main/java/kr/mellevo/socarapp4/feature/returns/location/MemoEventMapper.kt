/*
 * Casts an untyped event to NoOpSignal; any other runtime type throws ClassCastException, so
 * filter the event first.
 */
package kr.mellevo.socarapp4.feature.returns.location

import io.reactivex.functions.Function

object MemoEventMapper : Function<Any, ReturnLocationMemoViewModel.NoOpSignal> {
    override fun apply(it: Any): ReturnLocationMemoViewModel.NoOpSignal =
        it as ReturnLocationMemoViewModel.NoOpSignal
}

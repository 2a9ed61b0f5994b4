/*
 * Casts an untyped event to ConfirmLocationMemo; any other runtime type throws ClassCastException,
 * so the event must be type-checked first.
 */
package kr.mellevo.socarapp4.feature.returns.location

import io.reactivex.functions.Function

object ConfirmLocationMemoMapper : Function<Any, ReturnLocationMemoViewModel.ConfirmLocationMemo> {
    override fun apply(it: Any): ReturnLocationMemoViewModel.ConfirmLocationMemo =
        it as ReturnLocationMemoViewModel.ConfirmLocationMemo
}

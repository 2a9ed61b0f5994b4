package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.functions.Predicate

/**
 * Passes only return memo signals.
 */
object ReturnMemoSignalPredicate : Predicate<Any> {
    override fun test(it: Any) = it is ReturnPreviewViewModel.ReturnMemoSignal
}

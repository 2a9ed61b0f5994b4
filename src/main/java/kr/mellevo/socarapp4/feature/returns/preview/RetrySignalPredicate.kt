package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.functions.Predicate as q_2

/**
 * Passes only retry signals from the mixed signal stream.
 */
object RetrySignalPredicate : q_2<Any> {
    override fun test(it: Any) = it is ReturnPreviewViewModel.RetrySignal
}

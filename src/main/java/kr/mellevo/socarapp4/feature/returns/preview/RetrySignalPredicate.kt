/*
 * RxJava filter that keeps only RetrySignal elements from a mixed stream.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.functions.Predicate

object RetrySignalPredicate : Predicate<Any> {
    override fun test(it: Any) = it is ReturnPreviewViewModel.RetrySignal
}

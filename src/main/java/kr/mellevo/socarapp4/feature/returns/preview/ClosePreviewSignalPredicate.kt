/*
 * RxJava filter that passes only ClosePreviewSignal elements out of a mixed stream.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.functions.Predicate

object ClosePreviewSignalPredicate : Predicate<Any> {
    override fun test(it: Any) = it is ReturnPreviewViewModel.ClosePreviewSignal
}

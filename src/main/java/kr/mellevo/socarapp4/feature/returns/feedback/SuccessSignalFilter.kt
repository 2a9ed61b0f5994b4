/*
 * Lets through only BaseViewModel.EmptySignal values, the signal LoadingErrorHandler sends after a
 * failure.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object SuccessSignalFilter : Predicate<Any> {
    override fun test(p1: Any): Boolean {
        return p1 is BaseViewModel.EmptySignal
    }
}

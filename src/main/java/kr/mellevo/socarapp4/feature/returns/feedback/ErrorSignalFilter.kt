/*
 * Lets through only values that are BaseViewModel.LoadingState and drops every other signal.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object ErrorSignalFilter : Predicate<Any> {
    override fun test(p1: Any): Boolean {
        return p1 is BaseViewModel.LoadingState
    }
}

/*
 * RxJava predicate that passes only BaseViewModel.LoadingState items and drops every other event.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object BaseViewModelEventPredicate : io.reactivex.functions.Predicate<Any> {
    override fun test(p1: Any) = p1 is BaseViewModel.LoadingState
}

/*
 * Rx predicate that lets through only BaseViewModel.LoadingState instances and drops every other
 * emission.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

internal object BaseViewModelFilter : Predicate<Any> {
    override fun test(t: Any) = t is BaseViewModel.LoadingState
}

/*
 * RxJava filter that lets only BaseViewModel.LoadingState elements through from a mixed stream.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object LoadingStatePredicate : Predicate<Any> {
    override fun test(it: Any) = it is BaseViewModel.LoadingState
}

/*
 * Lets an RxJava filter pass only items that are BaseViewModel.LoadingState instances and reject
 * everything else.
 */
package kr.mellevo.socarapp4.feature.returns.location

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object BaseViewModelFilter : Predicate<Any> {
  override fun test(it: Any): Boolean = it is BaseViewModel.LoadingState
}

/*
 * Admits only loading states, so a later cast to that type cannot fail.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ViewModelEventFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(it: Any) = it is BaseViewModel.LoadingState
}

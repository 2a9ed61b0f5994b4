/*
 * Casts each item to a loading state; any other type throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ResultCast : io.reactivex.functions.Function<Any, Any> {
    override fun apply(it: Any): Any = it as BaseViewModel.LoadingState
}

/*
 * RxJava map function that casts any value to LoadingState; any other type throws
 * ClassCastException.
 */
package app.bike.map

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object BaseStateCast : io.reactivex.functions.Function<Any, BaseViewModel.LoadingState> {
    override fun apply(it: Any) = it as BaseViewModel.LoadingState
}

/*
 * Casts stream items to LoadingState and throws ClassCastException for any other item, so
 * ProgressEventFilter must run first.
 */
package app.registercard

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object ProgressEventMapper : Function<Any, BaseViewModel.LoadingState> {
    override fun apply(it: Any) = it as BaseViewModel.LoadingState
}

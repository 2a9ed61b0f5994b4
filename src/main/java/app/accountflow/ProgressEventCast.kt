/*
 * Performs an unchecked cast to BaseViewModel.LoadingState, so events of other types throw.
 * ProgressEventFilter must come before it.
 */
package app.accountflow

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object ProgressEventCast : Function<Any, BaseViewModel.LoadingState> {
    override fun apply(it: Any): BaseViewModel.LoadingState = it as BaseViewModel.LoadingState
}

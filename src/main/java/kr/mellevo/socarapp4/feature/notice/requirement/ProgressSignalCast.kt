/*
 * Narrows an untyped stream value to BaseViewModel.LoadingState with an unchecked cast; any other
 * type throws ClassCastException unless ProgressSignalFilter runs first.
 */
package kr.mellevo.socarapp4.feature.notice.requirement

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

internal object ProgressSignalCast : Function<Any, BaseViewModel.LoadingState> {

    override fun apply(value: Any): BaseViewModel.LoadingState {
        return value as BaseViewModel.LoadingState
    }
}

/*
 * Casts any value to BaseViewModel.LoadingState; other types make apply throw ClassCastException.
 */
package kr.mellevo.socarapp4.feature.developer.option

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object ProgressEventMapper : Function<Any, BaseViewModel.LoadingState> {
    override fun apply(it: Any): BaseViewModel.LoadingState {
        return it as BaseViewModel.LoadingState
    }
}

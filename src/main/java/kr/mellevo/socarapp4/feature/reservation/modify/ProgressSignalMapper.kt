/*
 * Casts an item to BaseViewModel.LoadingState and throws ClassCastException for any other type, so
 * items must first pass ProgressSignalFilter.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object ProgressSignalMapper : Function<Any, BaseViewModel.LoadingState> {

    override fun apply(signal: Any): BaseViewModel.LoadingState {
        return (signal as BaseViewModel.LoadingState)
    }


}

/*
 * Casts each stream item to LoadingState without a check, so any other item type throws
 * ClassCastException and must be filtered out first.
 */
package kr.mellevo.socarapp4.feature.history

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object EventCastMapper : Function<Any, BaseViewModel.LoadingState> {
    override fun apply(it: Any): BaseViewModel.LoadingState {
        return it as BaseViewModel.LoadingState
    }
}

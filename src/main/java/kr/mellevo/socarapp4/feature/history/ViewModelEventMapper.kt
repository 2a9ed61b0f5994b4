/*
 * Casts a stream item to LoadingState unchecked; anything else throws ClassCastException, so items
 * must be filtered first.
 */
package kr.mellevo.socarapp4.feature.history

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ViewModelEventMapper : Function<Any, BaseViewModel.LoadingState> {
    override fun apply(it: Any): BaseViewModel.LoadingState {
        return it as BaseViewModel.LoadingState
    }
}

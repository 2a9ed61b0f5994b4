/*
 * Unchecked cast from a stream item to LoadingState; an item of any other type throws
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.history

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ProgressEventMapper : Function<Any, BaseViewModel.LoadingState> {
    override fun apply(it: Any): BaseViewModel.LoadingState {
        return it as BaseViewModel.LoadingState
    }
}

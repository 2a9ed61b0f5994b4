/*
 * Casts each item to BaseViewModel.LoadingState, so any other type throws ClassCastException.
 */
package app.telrevik

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

private object ErrorEventMapper : Function<Any, BaseViewModel.LoadingState> {
    override fun apply(it: Any): BaseViewModel.LoadingState {
        return it as BaseViewModel.LoadingState
    }
}

/*
 * Casts any stream item to LoadingState; an item of any other type throws ClassCastException, so
 * it needs a type filter first.
 */
package bike.returnphoto

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

private object CastToBaseSignal : Function<Any, BaseViewModel.LoadingState> {
    override fun apply(it: Any): BaseViewModel.LoadingState {
        return it as BaseViewModel.LoadingState
    }
}

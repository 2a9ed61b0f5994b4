/*
 * Casts any emitted value to BaseViewModel.LoadingState, throwing ClassCastException when the
 * value is some other type.
 */
package app.di.license

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object CastToViewModelEvent : Function<Any, BaseViewModel.LoadingState> {

    override fun apply(it: Any): BaseViewModel.LoadingState {
        return it as BaseViewModel.LoadingState
    }
}

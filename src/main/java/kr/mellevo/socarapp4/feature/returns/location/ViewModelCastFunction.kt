package kr.mellevo.socarapp4.feature.returns.location

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

/**
 * Rx mapping that casts any value to a loading state. A value of any other type throws
 * ClassCastException.
 */
object ViewModelCastFunction : Function<Any, BaseViewModel.LoadingState> {
    override fun apply(it: Any): BaseViewModel.LoadingState {
        return it as BaseViewModel.LoadingState
    }
}

/*
 * Casts an untyped item to a loading state. Any other type throws ClassCastException, so filter
 * first.
 */
package app.inject.factories

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

internal object ProgressSignalCast : Function<Any, BaseViewModel.LoadingState> {

    override fun apply(signal: Any): BaseViewModel.LoadingState {
        return signal as BaseViewModel.LoadingState
    }
}

/*
 * Casts a stream item to LoadingState, throwing ClassCastException for any other type unless
 * ProgressSignalFilter ran first.
 */
package passport.di

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object ProgressSignalMapper : Function<Any, BaseViewModel.LoadingState> {

    override fun apply(it: Any): BaseViewModel.LoadingState {
        return (it as BaseViewModel.LoadingState)
    }
}

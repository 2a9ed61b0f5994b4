/*
 * Casts a signal to LoadingState and throws ClassCastException for any other type, so
 * ProgressSignalFilter has to run first.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ProgressSignalCast : Function<Any, BaseViewModel.LoadingState> {
    override fun apply(t: Any): BaseViewModel.LoadingState {
        return t as BaseViewModel.LoadingState
    }
}

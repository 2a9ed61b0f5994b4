/*
 * Casts a signal to BaseViewModel.LoadingState and throws ClassCastException for any other type;
 * ErrorSignalFilter passes only that type.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object SignalCast : Function<Any, Any> {
    override fun apply(p1: Any): Any {
        return p1 as BaseViewModel.LoadingState
    }
}

/*
 * Casts any emitted value to a LoadingState for RxJava map steps, and throws ClassCastException
 * for anything else.
 */
package kr.mellevo.socarapp4.feature.register.license.camera

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object CastToDataStateMapper : Function<Any, BaseViewModel.LoadingState> {
    override fun apply(t: Any): BaseViewModel.LoadingState {
        // Meant to follow IsDataStatePredicate in a stream, so only LoadingState values arrive
        // here.
        return t as BaseViewModel.LoadingState
    }
}

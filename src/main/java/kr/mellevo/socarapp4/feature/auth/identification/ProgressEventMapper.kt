/*
 * Casts an event to LoadingState. It throws ClassCastException for any other type unless
 * ProgressEventFilter has already removed those events.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

internal object ProgressEventMapper : Function<Any, BaseViewModel.LoadingState> {

    override fun apply(it: Any): BaseViewModel.LoadingState = it as BaseViewModel.LoadingState
}

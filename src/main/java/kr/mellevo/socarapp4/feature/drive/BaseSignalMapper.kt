/*
 * Casts a stream item to BaseViewModel.LoadingState; any other type throws ClassCastException, so
 * it belongs after BaseSignalFilter.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object BaseSignalMapper : Function<Any, BaseViewModel.LoadingState> {
    override fun apply(t: Any) = t as BaseViewModel.LoadingState
}

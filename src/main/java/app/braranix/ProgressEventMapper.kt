/*
 * Casts an event to LoadingState; any other type throws ClassCastException, so apply the matching
 * filter first.
 */
package app.braranix

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ProgressEventMapper : Function<Any, BaseViewModel.LoadingState> {

    override fun apply(it: Any) = it as BaseViewModel.LoadingState
}

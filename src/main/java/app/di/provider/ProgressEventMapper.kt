/*
 * Casts each event to LoadingState and throws ClassCastException on other types, so it needs a
 * preceding filter.
 */
package app.di.provider

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object ProgressEventMapper : Function<Any, BaseViewModel.LoadingState> {
    override fun apply(t: Any): BaseViewModel.LoadingState {
        return t as BaseViewModel.LoadingState
    }
}

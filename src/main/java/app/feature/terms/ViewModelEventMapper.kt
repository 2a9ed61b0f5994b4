package app.feature.terms

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

/**
 * Cast that assumes events were filtered to LoadingState by ViewModelEventFilter first.
 */
object ViewModelEventMapper : Function<Any, BaseViewModel.LoadingState> {
    override fun apply(event: Any): BaseViewModel.LoadingState = event as BaseViewModel.LoadingState
}

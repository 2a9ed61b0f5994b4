package app.accountflow

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function as o_2

/**
 * Cast is unchecked; use only after ProgressEventFilter.
 */
object ProgressEventCast : o_2<Any, BaseViewModel.LoadingState> {
    override fun apply(it: Any): BaseViewModel.LoadingState = it as BaseViewModel.LoadingState
}

package welrolio

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function as o_2

/**
 * Unchecked cast; use only after ProgressEventFilter has passed the event.
 */
internal object ProgressEventMapper : o_2<Any, BaseViewModel.LoadingState> {
    override fun apply(it: Any): BaseViewModel.LoadingState = (it as BaseViewModel.LoadingState)
}

package marketing.agreement

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function as o_2

/**
 * Unchecked cast; only safe after ProgressSignalFilter has admitted the value.
 */
object ProgressSignalCast : o_2<Any, BaseViewModel.LoadingState> {
    override fun apply(it: Any): BaseViewModel.LoadingState = it as BaseViewModel.LoadingState
}

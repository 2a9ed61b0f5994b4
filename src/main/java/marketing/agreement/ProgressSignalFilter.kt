package marketing.agreement

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only loading-state events, so the paired cast below never fails.
 */
object ProgressSignalFilter : q_2<Any> {
    override fun test(it: Any): Boolean = it is BaseViewModel.LoadingState
}

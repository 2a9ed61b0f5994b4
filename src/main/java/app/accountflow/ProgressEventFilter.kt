package app.accountflow

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only LoadingState events through, before ProgressEventCast.
 */
object ProgressEventFilter : q_2<Any> {
    override fun test(it: Any): Boolean = it is BaseViewModel.LoadingState
}

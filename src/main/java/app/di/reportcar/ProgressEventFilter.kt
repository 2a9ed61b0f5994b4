package app.di.reportcar

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate as q_2

object ProgressEventFilter : q_2<Any> {

    /**
     * Passes only loading-state events through to the progress mapper.
     */
    override fun test(it: Any): Boolean = it is BaseViewModel.LoadingState

}

package kr.mellevo.socarapp4.feature.notice.requirement

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate as q_2

internal object ProgressSignalFilter : q_2<Any> {

    /**
     * Keeps only progress states out of the mixed signal stream.
     */
    override fun test(value: Any): Boolean {
        return value is BaseViewModel.LoadingState
    }
}

package kr.mellevo.socarapp4.feature.bike.billsucceed

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate as q_2

internal object ProgressStateFilter : q_2<Any> {

    /**
     * Passes only loading states, so the mapper's cast below cannot fail.
     */
    override fun test(t: Any): Boolean = t is BaseViewModel.LoadingState
}

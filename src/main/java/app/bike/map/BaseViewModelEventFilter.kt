package app.bike.map

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object BaseViewModelEventFilter : ll.q_2<Any> {
    /**
     * Lets only ProgressState events through.
     */
    override fun test(it: Any): Boolean = it is BaseViewModel.ProgressState
}

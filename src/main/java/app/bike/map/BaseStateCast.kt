package app.bike.map

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

/**
 * Unchecked cast; callers must filter for LoadingState first.
 */
object BaseStateCast : ll.o_2<Any, BaseViewModel.LoadingState> {
    override fun apply(it: Any) = it as BaseViewModel.LoadingState
}

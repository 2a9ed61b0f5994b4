/*
 * Casts events to LoadingState; anything else throws ClassCastException, so place it after
 * ProgressEventFilter.
 */
package app.coupon.bind

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object ProgressEventMapper : Function<Any, BaseViewModel.LoadingState> {
    override fun apply(it: Any): BaseViewModel.LoadingState {
        return it as BaseViewModel.LoadingState
    }
}

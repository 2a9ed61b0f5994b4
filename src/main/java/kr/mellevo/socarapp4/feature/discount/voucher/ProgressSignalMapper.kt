/*
 * Casts an Any item to BaseViewModel.LoadingState, so place it after ProgressSignalFilter, because
 * other types throw ClassCastException.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

internal object ProgressSignalMapper : Function<Any, BaseViewModel.LoadingState> {
    override fun apply(it: Any) = it as BaseViewModel.LoadingState
}

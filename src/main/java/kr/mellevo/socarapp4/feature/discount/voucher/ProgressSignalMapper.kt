package kr.mellevo.socarapp4.feature.discount.voucher

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function as o_2

/**
 * Casts to LoadingState; use only after ProgressSignalFilter, or it throws.
 */
internal object ProgressSignalMapper : o_2<Any, BaseViewModel.LoadingState> {
    override fun apply(it: Any) = it as BaseViewModel.LoadingState
}

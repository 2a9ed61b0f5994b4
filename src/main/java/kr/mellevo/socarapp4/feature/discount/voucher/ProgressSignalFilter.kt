package kr.mellevo.socarapp4.feature.discount.voucher

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only loading states from the shared signal stream.
 */
internal object ProgressSignalFilter : q_2<Any> {
    override fun test(it: Any) = it is BaseViewModel.LoadingState
}

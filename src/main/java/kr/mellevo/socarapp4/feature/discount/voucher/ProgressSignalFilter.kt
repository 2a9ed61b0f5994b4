/*
 * Predicate that lets through only BaseViewModel.LoadingState items from an Any-typed signal
 * stream.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

internal object ProgressSignalFilter : Predicate<Any> {
    override fun test(it: Any) = it is BaseViewModel.LoadingState
}

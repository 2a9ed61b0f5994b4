/*
 * Predicate accepting only VoucherViewModel.ShowSnackBarSignal items from an Any-typed stream.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import io.reactivex.functions.Predicate

internal object ShowSnackBarSignalFilter : Predicate<Any> {
    override fun test(it: Any) = it is VoucherViewModel.ShowSnackBarSignal
}

/*
 * Casts an Any item to ShowSnackBarSignal; other types throw, so pair it with the filter.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import io.reactivex.functions.Function

internal object ShowSnackBarSignalMapper : Function<Any, VoucherViewModel.ShowSnackBarSignal> {
    override fun apply(it: Any) = it as VoucherViewModel.ShowSnackBarSignal
}

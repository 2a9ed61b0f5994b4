package kr.mellevo.socarapp4.feature.discount.voucher

import io.reactivex.functions.Function as o_2

/**
 * Casts an emitted signal; only use after ShowSnackBarSignalFilter, or it throws.
 */
internal object ShowSnackBarSignalMapper : o_2<Any, VoucherViewModel.ShowSnackBarSignal> {
    override fun apply(it: Any) = it as VoucherViewModel.ShowSnackBarSignal
}

/*
 * Casts an Any item to RegisterAlertSignal; non-matching items throw, so filter first.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import io.reactivex.functions.Function

internal object RegisterAlertSignalMapper : Function<Any, VoucherViewModel.RegisterAlertSignal> {
    override fun apply(it: Any) = it as VoucherViewModel.RegisterAlertSignal
}

/*
 * Casts an Any item to RemoveByExpirationAlertSignal, so run it after the matching filter, because
 * other types throw.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import io.reactivex.functions.Function as o_2

internal object RemoveByExpirationSignalMapper : o_2<Any, VoucherViewModel.RemoveByExpirationAlertSignal> {
    override fun apply(it: Any) = it as VoucherViewModel.RemoveByExpirationAlertSignal
}

/*
 * Returns the voucher info carried by a voucher confirmation signal as it is, ready for later
 * mapping into a result.
 */
package kr.mellevo.socarapp4.feature.discount.use

import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountViewModel.ConfirmVoucherSignal
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountViewModel.VoucherInfo

object VoucherInfoExtractor : (ConfirmVoucherSignal) -> VoucherInfo {
    override fun invoke(it: ConfirmVoucherSignal): VoucherInfo {
        return it.voucher
    }
}

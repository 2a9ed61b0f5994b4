/*
 * Maps voucher info to voucher result data field by field. The info's useForExtraCharge flag
 * becomes the result's useAfterBoarding, and usage becomes voucherUsage.
 */
package kr.mellevo.socarapp4.feature.discount.use

import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity.VoucherResultData
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountViewModel.VoucherInfo

object VoucherInfoToResult : (VoucherInfo) -> VoucherResultData {
    override fun invoke(it: VoucherInfo): VoucherResultData {
        return VoucherResultData(
            voucherBalance = it.balance,
            id = it.id,
            voucherUsage = it.usage,
            useAfterBoarding = it.useForExtraCharge
        )
    }
}

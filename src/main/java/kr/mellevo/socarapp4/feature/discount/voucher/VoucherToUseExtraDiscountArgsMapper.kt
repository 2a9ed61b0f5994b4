/*
 * Turns a MoveToUseVoucherSignal from VoucherViewModel into launch arguments for
 * UseExtraDiscountActivity, copying the voucher id, balance and remaining payment and marking the
 * discount type as VOUCHER.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountViewModel

object VoucherToUseExtraDiscountArgsMapper :
    (VoucherViewModel.MoveToUseVoucherSignal) -> UseExtraDiscountActivity.StartArgs {

    /**
     * The arguments are positional, so their order must follow the StartArgs constructor.
     */
    override fun invoke(
        signal: VoucherViewModel.MoveToUseVoucherSignal
    ): UseExtraDiscountActivity.StartArgs = UseExtraDiscountActivity.StartArgs(
        signal.voucherId,
        signal.balance,
        signal.remainingPayment,
        UseExtraDiscountViewModel.ExtraDiscountType.VOUCHER
    )
}

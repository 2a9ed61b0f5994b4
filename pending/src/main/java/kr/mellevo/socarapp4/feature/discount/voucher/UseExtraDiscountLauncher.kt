/*
 * Invoking it with StartArgs opens UseExtraDiscountActivity from the held VoucherActivity, and the
 * result is routed through that activity's voucherActivityResultLauncher.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity

class UseExtraDiscountLauncher(private val activity: VoucherActivity) : (UseExtraDiscountActivity.StartArgs) -> Unit {

    override fun invoke(args: UseExtraDiscountActivity.StartArgs) {
        with (activity) {
            startActivity<UseExtraDiscountActivity>(
                activityResultLauncher = voucherActivityResultLauncher,
                startArgs = args,
            )
        }
    }
}

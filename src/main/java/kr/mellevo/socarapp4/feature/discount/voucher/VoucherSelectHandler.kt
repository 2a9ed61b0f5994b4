/*
 * Forwards a pair to the view model's selectVoucher, passing its String first and its Int second.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

internal class VoucherSelectHandler(private val activity: VoucherActivity) : (Pair<String, Int>) -> Unit {

    override fun invoke(p: Pair<String, Int>) {
        activity.viewModel.selectVoucher(p.first, p.second)
    }
}

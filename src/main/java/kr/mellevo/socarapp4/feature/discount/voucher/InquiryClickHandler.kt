/*
 * On an inquiry click, logs the click first and then asks the view model to inquire about this
 * amount's id.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import kr.mellevo.protocol.server.MobileVoucherAmount

internal class InquiryClickHandler(
    private val activity: VoucherActivity,
    private val amount: MobileVoucherAmount
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.viewModel.logClickInquiry()
        activity.viewModel.inquiryVoucher(amount.id)
    }
}

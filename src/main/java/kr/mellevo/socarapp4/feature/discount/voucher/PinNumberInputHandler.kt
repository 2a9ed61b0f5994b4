/*
 * Pushes each entered PIN string, wrapped as an Optional, into the view model's pinNumber stream.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import kr.mellevo.optional.asOptional

internal class PinNumberInputHandler(private val activity: VoucherActivity) : (String) -> Unit {
    override fun invoke(pinNumber: String) {
        activity.viewModel.pinNumber.onNext(pinNumber.asOptional())
    }
}

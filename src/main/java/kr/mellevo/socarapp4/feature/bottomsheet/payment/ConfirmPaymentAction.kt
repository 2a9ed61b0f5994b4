/*
 * On confirm, logs the click and then pushes the chosen card into the sheet's confirm relay, in
 * that order.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment

import kr.mellevo.protocol.server.PaymentCard

internal class ConfirmPaymentAction(
    private val paymentMethod: BottomSheetSelectPaymentMethod
) : (PaymentCard) -> Unit {
    override fun invoke(it: PaymentCard) {
        paymentMethod.apply {
            viewModel.logClickConfirm()
            confirmRelay.onNext(it)
        }
    }
}

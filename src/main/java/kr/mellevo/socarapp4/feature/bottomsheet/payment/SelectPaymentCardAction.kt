/*
 * Each time its Unit event fires, pushes this card's id, wrapped as an optional, into the view
 * model's selected-id stream.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment

import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.PaymentCard

internal class SelectPaymentCardAction(
    private val paymentMethod: BottomSheetSelectPaymentMethod,
    private val paymentCard: PaymentCard
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        paymentMethod.viewModel.selectedPaymentId.onNext(paymentCard.id.asOptional())
    }
}

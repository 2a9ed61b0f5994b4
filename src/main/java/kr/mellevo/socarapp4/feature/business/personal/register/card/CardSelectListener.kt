/*
 * Ignores its Unit argument and passes the card it was built with to the view model's onSelect, so
 * each card row binds its own listener.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import kr.mellevo.protocol.server.PaymentCard

internal class CardSelectListener(
    private val activity: PersonalBusinessPaymentCardActivity,
    private val card: PaymentCard,
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        activity.viewModel.onSelect(card)
    }
}

/*
 * Wraps the card list in a ShowCardListSignal together with its first card, which is null when the
 * list is empty.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.protocol.server.PaymentCard

object ShowCardListSignalFunction : (List<PaymentCard>) -> PassportPaymentViewModel.ShowCardListSignal {
    override operator fun invoke(it: List<PaymentCard>): PassportPaymentViewModel.ShowCardListSignal {
        return PassportPaymentViewModel.ShowCardListSignal(it, it.firstOrNull())
    }
}

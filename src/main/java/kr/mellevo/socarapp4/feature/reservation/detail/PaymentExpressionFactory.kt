/*
 * Turns a triple of optional payment card, cash-possible flag and optional banner ad into a
 * PaymentExpression, using the view model's application context.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.socarapp4.feature.reservation.detail.expression.PaymentExpression

class PaymentExpressionFactory(val viewModel: ReservationViewModel) :
    (Triple<Optional<PaymentCard>, Boolean, Optional<BannerAd>>) -> PaymentExpression {
    override fun invoke(triple: Triple<Optional<PaymentCard>, Boolean, Optional<BannerAd>>): PaymentExpression {
        // Empty optionals become a null card or ad, and the Boolean is passed as isSelecting, so
        // isPossibleCash drives the selecting state.
        val (card, isPossibleCash, bannerAd) = triple
        return PaymentExpression.create(
            context = viewModel.appContext,
            card = card.getOrNull(),
            ad = bannerAd.getOrNull(),
            isSelecting = isPossibleCash
        )
    }
}

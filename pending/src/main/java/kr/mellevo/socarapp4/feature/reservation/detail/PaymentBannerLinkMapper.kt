/*
 * Maps a Unit event to the current banner link from PaymentBannerExpression, wrapped by
 * asOptional; the link is read anew on every call.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.reservation.detail.expression.PaymentBannerExpression

internal class PaymentBannerLinkMapper(
    private val paymentBannerExpression: PaymentBannerExpression,
) : Function1<Unit, Optional<String>> {

    override fun invoke(unit: Unit) = paymentBannerExpression.getBannerLink().asOptional()
}

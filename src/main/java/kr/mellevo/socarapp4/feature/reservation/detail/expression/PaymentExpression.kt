/*
 * Pairs the card and banner parts of the payment section of a reservation detail, building both
 * from server models in one call. The card part is always present, while the banner part is
 * optional.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import android.content.Context
import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.PaymentCard

@JsonClass(generateAdapter = true)
data class PaymentExpression(
    val paymentCardExpression: PaymentCardExpression,
    val paymentBannerExpression: PaymentBannerExpression?
) {
    companion object {
        fun create(
            context: Context,
            card: PaymentCard?,
            ad: BannerAd?,
            isSelecting: Boolean,
        ): PaymentExpression {
            // The banner is built only for a non-null ad. So a missing ad gives null here, not a
            // banner of empty strings, while the card expression exists even for a null card.
            return PaymentExpression(

                paymentCardExpression = PaymentCardExpression.create(context, card, isSelecting),
                paymentBannerExpression = ad?.let { PaymentBannerExpression.create(it) }
            )
        }
    }
}

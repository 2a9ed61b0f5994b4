/*
 * Carries the card label shown for a payment and whether a card is currently being chosen. The
 * label comes from the PaymentCard's context-dependent getFullName.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import android.content.Context
import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.getFullName

@JsonClass(generateAdapter = true)
data class PaymentCardExpression(
    val cardName: String? = null,
    val isSelecting: Boolean = false
) {
    companion object {
        fun create(
            context: Context,
            card: PaymentCard?,
            isSelecting: Boolean,
        ): PaymentCardExpression {
            // A null card gives a null cardName; isSelecting is passed through unchanged.
            return PaymentCardExpression(
                cardName = card?.getFullName(context),
                isSelecting = isSelecting
            )
        }
    }
}

/*
 * Extracts the id string from a payment card, for use as a mapping function.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import kr.mellevo.protocol.server.PaymentCard

object PaymentCardIdMapper : (PaymentCard) -> String {

    override fun invoke(paymentCard: PaymentCard): String {
        return paymentCard.id
    }


}

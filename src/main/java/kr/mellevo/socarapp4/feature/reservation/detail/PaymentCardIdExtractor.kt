/*
 * Maps a PaymentCard to its id, for use as a one-argument function.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.PaymentCard

object PaymentCardIdExtractor : Function1<PaymentCard, String> {

    override operator fun invoke(it: PaymentCard) = it.id

}

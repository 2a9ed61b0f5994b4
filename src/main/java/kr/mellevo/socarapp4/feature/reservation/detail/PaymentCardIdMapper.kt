/*
 * Returns the id of the given PaymentCard, as a one-argument function object.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.PaymentCard

object PaymentCardIdMapper : Function1<PaymentCard, String> {

    override operator fun invoke(it: PaymentCard) = it.id

}

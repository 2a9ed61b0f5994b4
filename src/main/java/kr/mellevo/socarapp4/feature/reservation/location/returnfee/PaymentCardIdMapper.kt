/*
 * Reduces a payment card to just its id string.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.protocol.server.PaymentCard

internal object PaymentCardIdMapper : (PaymentCard) -> String {
  override fun invoke(it: PaymentCard): String {
    return it.id
  }
}

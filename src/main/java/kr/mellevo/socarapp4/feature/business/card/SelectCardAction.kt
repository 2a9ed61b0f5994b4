/*
 * Marks the captured card as selected in the view model, ignoring the Unit input.
 */
package kr.mellevo.socarapp4.feature.business.card

import kr.mellevo.protocol.server.PaymentCard

class SelectCardAction(
  private val activity: EditPaymentCardActivity,
  private val card: PaymentCard,
) : (Unit) -> Unit {

  override fun invoke(unit: Unit) {
    activity.viewModel.onSelect(card)
  }
}

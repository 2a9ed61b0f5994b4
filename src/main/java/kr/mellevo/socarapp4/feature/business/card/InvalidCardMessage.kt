/*
 * Extracts the message text from an InvalidCard event for display.
 */
package kr.mellevo.socarapp4.feature.business.card

object InvalidCardMessage : (EditPaymentCardViewModel.InvalidCard) -> String {
  override fun invoke(it: EditPaymentCardViewModel.InvalidCard): String = it.message
}

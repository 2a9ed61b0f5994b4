/*
 * Extracts the message text from a NeedIdentificationCard event for display.
 */
package kr.mellevo.socarapp4.feature.business.card

object NeedIdentificationMessage : (EditPaymentCardViewModel.NeedIdentificationCard) -> String {
  override fun invoke(it: EditPaymentCardViewModel.NeedIdentificationCard): String = it.message
}

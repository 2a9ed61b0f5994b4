/*
 * Casts an event to InvalidCard. Apply InvalidCardFilter first, since other types throw.
 */
package kr.mellevo.socarapp4.feature.business.card

object InvalidCardCast : io.reactivex.functions.Function<Any, EditPaymentCardViewModel.InvalidCard> {
  override fun apply(it: Any): EditPaymentCardViewModel.InvalidCard = it as EditPaymentCardViewModel.InvalidCard
}

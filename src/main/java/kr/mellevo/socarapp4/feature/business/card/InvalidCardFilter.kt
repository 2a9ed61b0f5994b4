/*
 * Keeps only InvalidCard events, so InvalidCardCast can cast them without throwing.
 */
package kr.mellevo.socarapp4.feature.business.card

object InvalidCardFilter : io.reactivex.functions.Predicate<Any> {
  override fun test(it: Any): Boolean = it is EditPaymentCardViewModel.InvalidCard
}

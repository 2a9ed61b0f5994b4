/*
 * Passes only NoSelectedCardSignal events and drops all others from the stream.
 */
package kr.mellevo.socarapp4.feature.business.card

object CardEventFilter : io.reactivex.functions.Predicate<Any> {

  override fun test(it: Any): Boolean {
    return it is EditPaymentCardViewModel.NoSelectedCardSignal
  }
}

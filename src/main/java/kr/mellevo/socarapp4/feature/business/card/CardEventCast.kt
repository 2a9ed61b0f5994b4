/*
 * Casts an event to NoSelectedCardSignal. Any other type throws ClassCastException, so
 * CardEventFilter must run first.
 */
package kr.mellevo.socarapp4.feature.business.card

object CardEventCast : io.reactivex.functions.Function<Any, EditPaymentCardViewModel.NoSelectedCardSignal> {
  override fun apply(it: Any): EditPaymentCardViewModel.NoSelectedCardSignal {
    return it as EditPaymentCardViewModel.NoSelectedCardSignal
  }
}

package kr.mellevo.socarapp4.feature.business.card

/**
 * Lets only InvalidCard events through a stream of mixed event types.
 */
object InvalidCardFilter : io.reactivex.rxjava3.functions.Predicate<Any> {
  override fun test(it: Any): Boolean = it is EditPaymentCardViewModel.InvalidCard
}

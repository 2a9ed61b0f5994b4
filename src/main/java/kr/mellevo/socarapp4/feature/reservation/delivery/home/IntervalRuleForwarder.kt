/*
 * Forwards an optional triple of nullable long ranges unchanged to the view model's intervalRule
 * subject through onNext.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.LongRange

class IntervalRuleForwarder(private val activity: DeliveryHomeActivity) : (Optional<Triple<LongRange?, LongRange?, LongRange?>>) -> Unit {

  override fun invoke(optional: Optional<Triple<LongRange?, LongRange?, LongRange?>>) {
    activity.viewModel.intervalRule.onNext(optional)
  }
}

/*
 * Narrows an optional subscription to one whose order state is PAYMENT_FAILED; for every other
 * order state the mapping lambda returns null, and an absent input stays absent.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.SubscriptionOrderState
import kr.mellevo.protocol.server.subscription.SubscriptionView

class PaymentFailedSubscriptionFilter : (Optional<SubscriptionView>) -> Optional<SubscriptionView> {
    override fun invoke(option: Optional<SubscriptionView>): Optional<SubscriptionView> {
        return option.map {
            when (it.orderState) {
                SubscriptionOrderState.PAYMENT_FAILED -> it
                else -> null
            }
        }
    }
}

/*
 * Pulls the subscription field out of an optional view result; an absent result passes through
 * unchanged.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.GetSubscriptionViewResult
import kr.mellevo.protocol.server.subscription.SubscriptionView

class SubscriptionViewOptionMapper :
    (Optional<GetSubscriptionViewResult>) -> Optional<SubscriptionView> {
    override fun invoke(option: Optional<GetSubscriptionViewResult>): Optional<SubscriptionView> {
        return option.map { it.subscription }
    }
}

/*
 * Maps an optional subscription-view result to the optional id of its subscription.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.GetSubscriptionViewResult

internal class OptionalSubscriptionIdMapper : (Optional<GetSubscriptionViewResult>) -> Optional<String>{
    override fun invoke(p1: Optional<GetSubscriptionViewResult>): Optional<String> {
        // A result with no subscription makes this lambda return null.
        return p1.map { it.subscription?.subscriptionId }
    }
}

/*
 * Projects an optional subscription-view result onto its subscription view through Optional.map,
 * the same mapping OptionalSubscriptionLookup performs, so either one fits this function type.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.GetSubscriptionViewResult
import kr.mellevo.protocol.server.subscription.SubscriptionView

internal class OptionalSubscriptionMapper : (Optional<GetSubscriptionViewResult>) -> Optional<SubscriptionView>{
    override fun invoke(p1: Optional<GetSubscriptionViewResult>): Optional<SubscriptionView> {
        return p1.map { it.subscription }
    }
}

/*
 * Narrows an optional subscription-view result to its subscription view through Optional.map,
 * dropping the member and card; the body matches OptionalSubscriptionMapper.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.GetSubscriptionViewResult
import kr.mellevo.protocol.server.subscription.SubscriptionView

internal class OptionalSubscriptionLookup : (Optional<GetSubscriptionViewResult>) -> Optional<SubscriptionView> {
    override fun invoke(p1: Optional<GetSubscriptionViewResult>): Optional<SubscriptionView> {
        return p1.map { it.subscription }
    }
}

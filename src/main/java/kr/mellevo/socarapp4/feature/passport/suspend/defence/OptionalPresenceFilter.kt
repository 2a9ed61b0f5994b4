/*
 * Predicate that passes only benefit results whose Optional holds a value and drops empty ones.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.GetSubscriptionBenefitViewResult

object OptionalPresenceFilter : (Optional<GetSubscriptionBenefitViewResult>) -> Boolean {
    override fun invoke(benefit: Optional<GetSubscriptionBenefitViewResult>): Boolean {
        return benefit.isDefined
    }
}

/*
 * Pulls the member and the subscription out of an optional subscription-view result and returns
 * them together as a pair, failing rather than returning a partial pair.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Member
import kr.mellevo.protocol.server.subscription.GetSubscriptionViewResult
import kr.mellevo.protocol.server.subscription.SubscriptionView
import kr.mellevo.socarapp4.common.view.model.BaseViewModel.ParamNotFoundException

internal class MemberAndSubscriptionExtractor : (Optional<GetSubscriptionViewResult>) -> Pair<Member, SubscriptionView> {
    override fun invoke(p1: Optional<GetSubscriptionViewResult>): Pair<Member, SubscriptionView> {
        val member = p1.orNull?.member
        val subscription = p1.orNull?.subscription

        // An empty optional, or a result missing either the member or the subscription, throws
        // ParamNotFoundException here.
        if (member == null || subscription == null) throw ParamNotFoundException()
        return member to subscription
    }
}

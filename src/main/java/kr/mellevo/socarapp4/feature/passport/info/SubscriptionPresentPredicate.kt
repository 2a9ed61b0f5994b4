/*
 * Returns true when the subscription view result is present, so absent results can be filtered out
 * before mapping.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.GetSubscriptionViewResult

/**
 * Subscription 존재 여부 필터
 */
object SubscriptionPresentPredicate : (Optional<GetSubscriptionViewResult>) -> Boolean {
    override fun invoke(it: Optional<GetSubscriptionViewResult>): Boolean = it.isDefined
}

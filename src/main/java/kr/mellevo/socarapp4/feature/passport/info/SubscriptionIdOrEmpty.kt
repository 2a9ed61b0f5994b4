/*
 * Returns the subscription's id, or an empty string when the subscription is null.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.protocol.server.subscription.GetSubscriptionViewResult

internal val SubscriptionIdOrEmpty: (GetSubscriptionViewResult) -> String = {
    it.subscription?.subscriptionId.orEmpty()
}

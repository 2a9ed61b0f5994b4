/*
 * Builds Menus from the subscription's id and state. When the input is empty or has no
 * subscription, both fields are null, but a Menus value is still produced and wrapped.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.subscription.GetSubscriptionViewResult
import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.Menus

internal val SubscriptionMenusMapper: (Optional<GetSubscriptionViewResult>) -> Optional<Menus> = {
    val subscription = it
        .map { result -> result.subscription }
        .orNull
    Menus(
        subscriptionId = subscription?.subscriptionId,
        state = subscription?.state,
    )
        .asOptional()
}

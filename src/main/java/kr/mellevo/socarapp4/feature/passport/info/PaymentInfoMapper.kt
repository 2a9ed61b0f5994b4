/*
 * Builds PaymentInfo from an optional subscription-view result, but only when both the
 * subscription and the card are present.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.subscription.GetSubscriptionViewResult
import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.PaymentInfo

internal val PaymentInfoMapper: (Optional<GetSubscriptionViewResult>) -> Optional<PaymentInfo> = {
    val subscription = it
        .map { result -> result.subscription }
        .orNull

    val paymentCard = it
        .map { result -> result.card }
        .orNull

    if (subscription != null && paymentCard != null) {
        PaymentInfo(subscription = subscription, card = paymentCard)
    } else {
        // A missing subscription or card, or an empty input, gives null here, and asOptional wraps
        // that null into the returned Optional.
        null
    }
        .asOptional()
}

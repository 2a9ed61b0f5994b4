/*
 * Lists the states a subscription can be in, with UNKNOWN_SUBSCRIPTION_STATE annotated as the
 * default entry.
 */
package kr.mellevo.protocol.server.subscription

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class SubscriptionState {
    @DefaultEnumValue
    UNKNOWN_SUBSCRIPTION_STATE,
    UNSUBSCRIBED,
    SUBSCRIBED,
    RENEWAL_PAYMENT_FAILED,
    RENEWAL_SUSPENDED,
    SUBSCRIPTION_ENDED,
    SUBSCRIPTION_REFUNDED,
}

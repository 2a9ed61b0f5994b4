/*
 * Derives which subscription actions apply from a possibly null SubscriptionState. A null
 * receiver, and every state that no branch names, yields false.
 */
package kr.mellevo.protocol.server.subscription

import kr.mellevo.protocol.server.subscription.SubscriptionState.RENEWAL_PAYMENT_FAILED
import kr.mellevo.protocol.server.subscription.SubscriptionState.RENEWAL_SUSPENDED
import kr.mellevo.protocol.server.subscription.SubscriptionState.SUBSCRIBED
import kr.mellevo.protocol.server.subscription.SubscriptionState.UNSUBSCRIBED

val SubscriptionState?.isSuspendAvailable: Boolean
    get() = when (this) {
        SUBSCRIBED,
        RENEWAL_PAYMENT_FAILED -> true
        else -> false
    }

val SubscriptionState?.isResubscribeAvailable: Boolean
    get() = when (this) {
        RENEWAL_SUSPENDED,
        UNSUBSCRIBED -> true
        else -> false
    }

/**
 * Only RENEWAL_SUSPENDED gives true, which is also one of the two states where
 * isResubscribeAvailable is true.
 */
val SubscriptionState?.isCancelExpected: Boolean
    get() = when (this) {
        RENEWAL_SUSPENDED -> true
        else -> false
    }

/**
 * Gives the same answer as isSuspendAvailable: true only for SUBSCRIBED and
 * RENEWAL_PAYMENT_FAILED.
 */
fun SubscriptionState?.hasNextPayment(): Boolean =
    when (this) {
        SUBSCRIBED,
        RENEWAL_PAYMENT_FAILED -> true
        else -> false
    }

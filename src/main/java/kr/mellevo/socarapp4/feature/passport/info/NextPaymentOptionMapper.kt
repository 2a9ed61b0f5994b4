/*
 * Formats an optional subscription's next payment time with the activity's DATE_FORMAT; an absent
 * subscription passes through, and a null nextPaymentAt makes the mapping lambda return null.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.SubscriptionView

class NextPaymentOptionMapper : (Optional<SubscriptionView>) -> Optional<String> {
    override fun invoke(option: Optional<SubscriptionView>): Optional<String> {
        return option.map { subscription ->
            subscription.nextPaymentAt?.let { nextPaymentAt ->
                MyPassportInfoActivity.DATE_FORMAT.format(nextPaymentAt.value)
            }
        }
    }
}

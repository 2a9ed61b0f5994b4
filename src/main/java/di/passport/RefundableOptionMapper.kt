/*
 * Maps an optional subscription view to its refundable flag, and the result stays empty when there
 * is no subscription view.
 */
package di.passport

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.SubscriptionView

class RefundableOptionMapper : (Optional<SubscriptionView>) -> Optional<Boolean> {
    override fun invoke(option: Optional<SubscriptionView>): Optional<Boolean> {
        return option.map { it.refundable }
    }
}

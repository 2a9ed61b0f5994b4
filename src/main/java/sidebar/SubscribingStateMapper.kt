/*
 * Maps an optional subscription state to an optional subscribing flag using isSubscribing.
 */
package sidebar

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.GetSubscriptionStateResult
import kr.mellevo.protocol.server.subscription.isSubscribing

internal class SubscribingStateMapper : (Optional<GetSubscriptionStateResult>) -> Optional<Boolean> {
    override fun invoke(option: Optional<GetSubscriptionStateResult>): Optional<Boolean> {
        // An absent state stays absent instead of becoming false.
        return option.map(GetSubscriptionStateResult::isSubscribing)
    }
}

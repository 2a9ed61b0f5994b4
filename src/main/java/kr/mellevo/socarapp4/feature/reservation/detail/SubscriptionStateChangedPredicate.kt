/*
 * Reports whether a newly fetched subscription state differs from the one captured at
 * construction.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.GetSubscriptionStateResult

internal class SubscriptionStateChangedPredicate(
    private val result: GetSubscriptionStateResult?
) : (Optional<GetSubscriptionStateResult>) -> Boolean {
    override fun invoke(option: Optional<GetSubscriptionStateResult>): Boolean {
        val newResult = option.getOrNull()

        // Returns false when either state is absent, so a missing state never counts as a change.
        return this.result != null && newResult != null && this.result != newResult
    }
}

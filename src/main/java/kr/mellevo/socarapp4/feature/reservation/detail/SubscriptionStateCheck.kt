/*
 * Fetches the subscription state again from the passport controller. Emits true only when both the
 * given and the fetched states are present and differ.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.GetSubscriptionStateResult

internal class SubscriptionStateCheck(
    private val viewModel: ReservationViewModel
) : (Optional<GetSubscriptionStateResult>) -> SingleSource<out Boolean> {
    override fun invoke(option: Optional<GetSubscriptionStateResult>): SingleSource<out Boolean> {
        val result = option.getOrNull()
        // The incoming state is read before the fetch and held by the predicate as the value to
        // compare against.
        return viewModel.passportController.getSubscriptionState().map(SubscriptionStateChangedPredicate(result))
    }
}

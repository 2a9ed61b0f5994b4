/*
 * Delays an item until both the pass subscription check and the passport subscription state have
 * completed, then emits the item itself.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles

class SubscriptionStateMapper(private val viewModel: RentMapViewModel) : (Any) -> SingleSource<Any> {

    override fun invoke(item: Any): SingleSource<Any> {
        // The two results are discarded by the map. If either source fails, the zipped Single
        // fails and the item is not emitted.
        return Singles.zip(
            viewModel.mellevoPassController.hasSubscription(),
            viewModel.passportController.subscriptionState
        ).map { item }
    }
}

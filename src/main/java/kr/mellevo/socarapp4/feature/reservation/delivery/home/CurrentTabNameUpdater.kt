/*
 * Pushes each optional segment name, present or empty, into the activity view model's
 * currentTabName stream.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional

class CurrentTabNameUpdater(private val activity: DeliveryHomeActivity): (Optional<String>) -> Unit {
    override fun invoke(segmentName: Optional<String>) {
        activity.viewModel.currentTabName.onNext(segmentName)
    }
}

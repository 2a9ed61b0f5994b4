/*
 * Forwards whether the user picked an interval into isUserIntervalSelected, wrapped with
 * asOptional.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.asOptional

class UserIntervalSelectionForwarder(private val activity: DeliveryHomeActivity) : Function1<Boolean, Unit> {
    override fun invoke(selected: Boolean) =
        activity.viewModel.isUserIntervalSelected.onNext(selected.asOptional())
}

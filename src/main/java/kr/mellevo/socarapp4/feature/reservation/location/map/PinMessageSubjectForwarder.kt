/*
 * Pushes each built pin message into the view model's isShowPinMessage through onNext, for its
 * subscribers.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.PinMessageToShow

class PinMessageSubjectForwarder(
    private val viewModel: LocationMapViewModel,
) : (PinMessageToShow) -> Unit {
    override fun invoke(show: PinMessageToShow) {
        viewModel.isShowPinMessage.onNext(show)
    }
}

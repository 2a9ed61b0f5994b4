/*
 * Sink that forwards each pin message type into the view model's pinMessageType stream.
 */
package kr.mellevo.socarapp4.feature.reservation.map

class PinMessageTypeRelay(private val viewModel: RentMapViewModel) : Function1<RentMapViewModel.PinMessageType, Unit> {

    override fun invoke(value: RentMapViewModel.PinMessageType) {
        viewModel.pinMessageType.onNext(value)
    }
}

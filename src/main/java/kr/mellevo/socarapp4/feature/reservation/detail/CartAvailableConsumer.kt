/*
 * Pushes each Boolean it receives into the view model's cartAvailable via onNext.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class CartAvailableConsumer(private val viewModel: ReservationViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = viewModel.cartAvailable.onNext(p1)
}

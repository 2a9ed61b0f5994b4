package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional

/**
 * Keeps the itinerary text looked up for each new rental service state in the view model's textValue.
 */
class RentalServiceStateConsumer(private val viewModel: ReservationViewModel) : (Optional<String>) -> Unit {
    override fun invoke(it: Optional<String>) {
        viewModel.textValue.onNext(it)
    }
}

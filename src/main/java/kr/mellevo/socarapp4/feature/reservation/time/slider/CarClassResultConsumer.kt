/*
 * Applies a car-class lookup result and its rental-impossible flag to the slider view model. It
 * first signals that rental is impossible if the flag is set, then publishes validity and rental
 * info. Last, it updates the selectable duration range when the result carries one.
 */
package kr.mellevo.socarapp4.feature.reservation.time.slider

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.server.GetCarClassResult

class CarClassResultConsumer(private val viewModel: DateTimeSliderViewModel) :
    (Pair<Optional<GetCarClassResult>, Boolean>) -> Unit {
    override fun invoke(pair: Pair<Optional<GetCarClassResult>, Boolean>) {
        val (result, rentalImpossible) = pair


        if (rentalImpossible) {
            viewModel.sendSignal(DateTimeSliderViewModel.RentalImpossibleSignal())
        }

        // An empty result, a null car class or an unavailable car class all publish INVALID.
        viewModel.validState.onNext(
            if (result.map { it.carClass?.available }.getOrFalse()) DateTimeSliderViewModel.ValidState.VALID
            else DateTimeSliderViewModel.ValidState.INVALID
        )
        viewModel.rentalInfo.onNext(result.map { it.carClass })
        // An absent duration range keeps the previously published selectable range instead of
        // clearing it.
        result.map { it.durationRange }.getOrNull()?.let {
            viewModel.selectableRange.onNext(it.asOptional())
        }
    }
}

/*
 * Publishes INVALID to the slider state for any error, whatever its type.
 */
package kr.mellevo.socarapp4.feature.reservation.time.slider

class InvalidStateOnError(private val viewModel: DateTimeSliderViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.validState.onNext(DateTimeSliderViewModel.ValidState.INVALID)
    }
}

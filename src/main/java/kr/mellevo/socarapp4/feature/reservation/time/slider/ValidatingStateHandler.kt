package kr.mellevo.socarapp4.feature.reservation.time.slider

/**
 * Marks the slider's selection as being validated; SingleItemMapper runs it before a new interval
 * is checked.
 */
class ValidatingStateHandler(private val viewModel: DateTimeSliderViewModel) : () -> Unit {
    override fun invoke() = viewModel.validState.onNext(DateTimeSliderViewModel.ValidState.VALIDATING)
}

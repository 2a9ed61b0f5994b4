package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource as q0_2

class ValidationDataMapper(private val viewModel: ReservationViewModel) : Function1<ReservationViewModel.ValidationData, q0_2<out ReservationViewModel.ValidationResult>> {
	override fun invoke(it: ReservationViewModel.ValidationData): q0_2<out ReservationViewModel.ValidationResult>  {
		// Validation is left entirely to the view model; each data item maps to one result stream.
		return viewModel.validate(it)
	}
}

/*
 * Lets an Rx flatMap-style operator hand each ValidationData to the view model's validate and use
 * the Single it returns as the result.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource

class ValidationDataMapper(private val viewModel: ReservationViewModel) : Function1<ReservationViewModel.ValidationData, SingleSource<out ReservationViewModel.ValidationResult>> {
	override fun invoke(it: ReservationViewModel.ValidationData): SingleSource<out ReservationViewModel.ValidationResult>  {
		return viewModel.validate(it)
	}
}

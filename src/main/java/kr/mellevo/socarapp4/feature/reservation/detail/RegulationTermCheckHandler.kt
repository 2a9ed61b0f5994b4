/*
 * Forwards one regulation term's checkbox change to the view model as a single-element list,
 * together with the term item's regulation and the checked state.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalRegulationTerm

class RegulationTermCheckHandler(private val activity: ReservationActivity, private val term: CarRentalRegulationTerm, private val termItem: ReservationViewModel.TermItemHolder.Term) : Function1<Boolean, Unit> {
	override fun invoke(checked: Boolean) {
		val viewModel = activity.viewModel
		val list = listOf(term)
		viewModel.onCheckRegulationTerm(list, termItem.regulation, checked)
	}
}

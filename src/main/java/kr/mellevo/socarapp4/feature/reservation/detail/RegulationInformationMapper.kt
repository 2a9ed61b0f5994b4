/*
 * Wraps a regulation information expression in a new
 * ReservationViewModel.ItemHolder.RegulationInformation, creating one holder per call.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.reservation.detail.expression.RegulationInformationExpression

object RegulationInformationMapper : Function1<RegulationInformationExpression, ReservationViewModel.ItemHolder.RegulationInformation> {
    override fun invoke(it: RegulationInformationExpression) =
        ReservationViewModel.ItemHolder.RegulationInformation(it)
}

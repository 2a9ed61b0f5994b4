/*
 * Builds a Term holder for one regulation term, pairing the term with the regulation given at
 * construction.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalRegulation
import kr.mellevo.protocol.server.CarRentalRegulationTerm

/**
 * CarRentalRegulationTerm 하나를 TermItemHolder.Term으로 변환합니다.
 */
class RegulationTermMapper(
    private val regulation: CarRentalRegulation,
) : Function1<CarRentalRegulationTerm, ReservationViewModel.TermItemHolder.Term> {

    override fun invoke(term: CarRentalRegulationTerm): ReservationViewModel.TermItemHolder.Term {
        // Every Term shares the same regulation and its full terms list. If regulation.terms is
        // null, the !! throws NullPointerException on each call.
        return ReservationViewModel.TermItemHolder.Term(
            regulation = regulation,
            terms = regulation.terms!!,
            term = term,
        )
    }
}

/*
 * Adds a fixed set of regulation terms to a given list, or removes them, depending on the added
 * flag.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalRegulationTerm

private class RegulationTermsUpdater(
    private val added: Boolean,
    private val terms: List<CarRentalRegulationTerm>,
) : (List<CarRentalRegulationTerm>) -> List<CarRentalRegulationTerm> {

    override fun invoke(list: List<CarRentalRegulationTerm>): List<CarRentalRegulationTerm> {
        // Plus appends even duplicates, so [a] + [a] gives [a, a]; minus drops every occurrence of
        // each term.
        return if (added) list + terms else list - terms
    }
}

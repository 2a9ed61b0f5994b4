/*
 * Checks whether the term given at construction appears in each emitted list, using equals through
 * the in operator; an empty list gives false.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalRegulationTerm

internal class RegulationTermContainsPredicate(
    private val regulationTerm: CarRentalRegulationTerm,
) : Function1<List<CarRentalRegulationTerm>, Boolean> {

    override fun invoke(terms: List<CarRentalRegulationTerm>): Boolean = regulationTerm in terms
}

/*
 * Predicate that tells whether a list of rental regulations includes the regulation fixed at
 * construction.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalRegulation

private class ContainsRegulationPredicate(
    private val regulation: CarRentalRegulation,
) : (List<CarRentalRegulation>) -> Boolean {

    override fun invoke(it: List<CarRentalRegulation>): Boolean {
        // Relies on the list's contains and the regulation's equality; an empty list always gives
        // false.
        return regulation in it
    }
}

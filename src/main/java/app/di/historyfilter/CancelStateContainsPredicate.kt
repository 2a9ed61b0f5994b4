/*
 * Reports whether a set of rental states includes CANCEL.
 */
package app.di.historyfilter

import kr.mellevo.protocol.server.CarRentalState

object CancelStateContainsPredicate : ((Set<CarRentalState>) -> Boolean) {
    override fun invoke(it: Set<CarRentalState>): Boolean {
        // An empty set gives false.
        return CarRentalState.CANCEL in it
    }
}

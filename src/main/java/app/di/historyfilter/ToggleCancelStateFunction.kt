/*
 * Flips CANCEL in a set of rental states and returns a new set.
 */
package app.di.historyfilter

import kr.mellevo.protocol.server.CarRentalState

object ToggleCancelStateFunction : ((Set<CarRentalState>) -> Set<CarRentalState>) {
    override fun invoke(current: Set<CarRentalState>): Set<CarRentalState> {
        return when {
            // For example, {CANCEL, X} gives {X} and {} gives {CANCEL}. The input set is left
            // unchanged.
            CarRentalState.CANCEL in current -> current - CarRentalState.CANCEL
            else -> current + CarRentalState.CANCEL
        }
    }
}

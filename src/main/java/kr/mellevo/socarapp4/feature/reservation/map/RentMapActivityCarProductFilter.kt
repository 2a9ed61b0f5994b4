package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Predicate as q_2

/**
 * Passes only CarProductFilterViewModel.ResetSignal items from a bus of untyped events.
 */
private object RentMapActivityCarProductFilter: q_2<Any> {

    override fun test(bus: Any): Boolean = when (bus) {
        is CarProductFilterViewModel.ResetSignal -> true
        else -> false
    }
}

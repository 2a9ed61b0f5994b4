/*
 * RxJava predicate that passes only CarProductFilterViewModel.ResetSignal instances and rejects
 * every other object.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Predicate

private object RentMapActivityCarProductFilter: Predicate<Any> {

    override fun test(bus: Any): Boolean = when (bus) {
        is CarProductFilterViewModel.ResetSignal -> true
        else -> false
    }
}

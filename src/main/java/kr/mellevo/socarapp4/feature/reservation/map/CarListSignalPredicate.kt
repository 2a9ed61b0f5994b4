/*
 * Passes only items that are car list exception signals, so a mixed signal stream can be narrowed.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel
import io.reactivex.functions.Predicate

object CarListSignalPredicate : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is CarListViewModel.CarListExceptionSignal
    }
}

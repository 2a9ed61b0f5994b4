/*
 * RxJava predicate that keeps only CarListViewModel.CarDetailSignal instances from a stream of
 * mixed objects and rejects everything else.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel

object CarDetailSignalFilter : Predicate<Any> {
    override fun test(t: Any): Boolean = t is CarListViewModel.CarDetailSignal
}

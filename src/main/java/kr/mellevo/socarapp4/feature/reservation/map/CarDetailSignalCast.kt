/*
 * RxJava mapping function that casts any item to CarDetailSignal; an item of another type throws
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel

object CarDetailSignalCast : io.reactivex.functions.Function<Any, CarListViewModel.CarDetailSignal> {
    override fun apply(it: Any): CarListViewModel.CarDetailSignal {
        return (it as CarListViewModel.CarDetailSignal)
    }
}

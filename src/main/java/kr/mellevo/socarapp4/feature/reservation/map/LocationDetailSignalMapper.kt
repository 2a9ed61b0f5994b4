/*
 * Casts an arbitrary item to CarListViewModel.LocationDetailSignal; items of any other type throw
 * ClassCastException, so upstream must filter by type first.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel

object LocationDetailSignalMapper : Function<Any, CarListViewModel.LocationDetailSignal> {
    override fun apply(it: Any): CarListViewModel.LocationDetailSignal {
        return it as CarListViewModel.LocationDetailSignal
    }
}

/*
 * Casts any object to CarListViewModel.SectionHeaderSignal; an object of another type makes the
 * cast throw ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel
import io.reactivex.functions.Function

class SectionHeaderSignalCast : Function<Any, CarListViewModel.SectionHeaderSignal> {
    override fun apply(cast: Any) = cast as CarListViewModel.SectionHeaderSignal
}

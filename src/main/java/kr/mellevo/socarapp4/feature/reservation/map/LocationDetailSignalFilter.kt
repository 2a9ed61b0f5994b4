/*
 * Rx filter that passes only CarListViewModel.LocationDetailSignal instances, so later steps can
 * cast them safely.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel

object LocationDetailSignalFilter : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is CarListViewModel.LocationDetailSignal
    }
}

/*
 * Passes only items that are CarListViewModel.CarListBannerSignal instances when a stream of Any
 * is filtered.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel
import io.reactivex.functions.Predicate

object CarListBannerPredicate : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is CarListViewModel.CarListBannerSignal
    }
}

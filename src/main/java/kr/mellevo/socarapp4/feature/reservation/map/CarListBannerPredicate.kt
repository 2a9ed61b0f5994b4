package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel
import ll.Predicate

object CarListBannerPredicate : Predicate<Any> {
    override fun test(it: Any): Boolean {
        // Guards CarListBannerSignal items before they are handled as banners.
        return it is CarListViewModel.CarListBannerSignal
    }
}

/*
 * Casts each untyped item to a car list banner signal; an item of any other type throws
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel
import io.reactivex.functions.Function

internal object CarListBannerCaster : Function<Any, CarListViewModel.CarListBannerSignal> {
    override fun apply(it: Any): CarListViewModel.CarListBannerSignal = it as CarListViewModel.CarListBannerSignal
}

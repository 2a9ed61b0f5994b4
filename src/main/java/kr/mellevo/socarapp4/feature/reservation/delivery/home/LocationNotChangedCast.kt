package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Function as o_2

object LocationNotChangedCast : o_2<Any, DeliveryHomeViewModel.LocationNotChangedSignal> {
    /**
     * Unchecked cast; it must run only after LocationNotChangedFilter.
     */
    override fun apply(t: Any): DeliveryHomeViewModel.LocationNotChangedSignal = t as DeliveryHomeViewModel.LocationNotChangedSignal
}

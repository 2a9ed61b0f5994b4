package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel

object CarListItemCast : Function<Any, Any> {
    /**
     * Throws ClassCastException for anything that is not a CarListExceptionSignal.
     */
    override fun apply(item: Any): Any {
        return item as CarListViewModel.CarListExceptionSignal
    }
}

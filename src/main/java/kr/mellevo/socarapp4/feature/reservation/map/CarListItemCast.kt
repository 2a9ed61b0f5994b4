/*
 * RxJava mapper that narrows a stream item typed as Any to CarListExceptionSignal.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel

object CarListItemCast : Function<Any, CarListViewModel.CarListExceptionSignal> {
    override fun apply(item: Any): CarListViewModel.CarListExceptionSignal {
        // An item of any other type throws ClassCastException here, which errors the stream rather
        // than being filtered out.
        return item as CarListViewModel.CarListExceptionSignal
    }
}

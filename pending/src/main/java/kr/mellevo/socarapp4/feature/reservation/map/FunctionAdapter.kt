/*
 * Wraps a RentMapViewModel.CloseCarListOnNoZone as an RxJava Function, returning its result for
 * each item.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Function

class FunctionAdapter(private val function: RentMapViewModel.CloseCarListOnNoZone) : Function<Any, Any> {

    override fun apply(it: Any): Any {
        return function(it)
    }
}

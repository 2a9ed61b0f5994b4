/*
 * Casts each incoming item to RentDetailViewModel.ExitSignal and throws ClassCastException for any
 * other type.
 */
package app.rentdetail

import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailViewModel
import io.reactivex.functions.Function

object ToViewModelEventMapper: Function<Any, Any> {

    override fun apply(it: Any): Any {
        return it as RentDetailViewModel.ExitSignal
    }
}

/*
 * Casts an untyped value to UserCheckInActionUrl; use it after UserCheckInFilter, because any
 * other type makes the cast throw.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import io.reactivex.functions.Function

object CheckInActionUrlMapper : Function<Any, BikeMapViewModel.UserCheckInActionUrl> {
    override fun apply(it: Any): BikeMapViewModel.UserCheckInActionUrl =
        it as BikeMapViewModel.UserCheckInActionUrl
}

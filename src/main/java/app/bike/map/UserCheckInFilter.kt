/*
 * Passes only UserCheckInActionUrl values, which CheckInActionUrlMapper can cast; all other values
 * test false.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import io.reactivex.functions.Predicate

object UserCheckInFilter : Predicate<Any> {
    override fun test(it: Any): Boolean = it is BikeMapViewModel.UserCheckInActionUrl
}

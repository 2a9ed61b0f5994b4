package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only check-in action URL signals, ahead of CheckInActionUrlMapper.
 */
object UserCheckInFilter : q_2<Any> {
    override fun test(it: Any): Boolean = it is BikeMapViewModel.UserCheckInActionUrl
}

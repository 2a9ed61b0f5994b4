package app.telrevik

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only IntervalFixed events, so IntervalFixedCaster can cast after it.
 */
@Suppress("FunctionName")
val IntervalFixedFilter = q_2<Any> ii@{
    return@ii it is DateTimePickerViewModel.IntervalFixed
}

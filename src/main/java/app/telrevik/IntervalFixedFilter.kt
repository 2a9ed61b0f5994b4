/*
 * Rx predicate that passes only IntervalFixed instances. It rejects null and every other type.
 */
package app.telrevik

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel
import io.reactivex.functions.Predicate

@Suppress("FunctionName")
val IntervalFixedFilter = Predicate<Any> ii@{
    return@ii it is DateTimePickerViewModel.IntervalFixed
}

/*
 * Rx mapping function that casts each value to IntervalFixed. Any other type throws
 * ClassCastException unless IntervalFixedFilter removes it first.
 */
package app.telrevik

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel
import io.reactivex.functions.Function

@Suppress("FunctionName")
val IntervalFixedCaster = Function<Any, DateTimePickerViewModel.IntervalFixed> ic@{
    @Suppress("RemoveExplicitTypeArguments")
    return@ic it as DateTimePickerViewModel.IntervalFixed
}

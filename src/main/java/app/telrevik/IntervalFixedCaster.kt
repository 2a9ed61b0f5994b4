package app.telrevik

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel
import io.reactivex.functions.Function as o_2

/**
 * Throws unless used after IntervalFixedFilter.
 */
@Suppress("FunctionName")
val IntervalFixedCaster = o_2<Any, DateTimePickerViewModel.IntervalFixed> ic@{
    @Suppress("RemoveExplicitTypeArguments")
    return@ic it as DateTimePickerViewModel.IntervalFixed
}

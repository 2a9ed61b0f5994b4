/*
 * RxJava mapper that casts an item to DeployInterval; any other type throws ClassCastException, so
 * DeployIntervalFilter must run first.
 */
package app.telrevik

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel

object DeployIntervalCaster : io.reactivex.functions.Function<Any, DateTimePickerViewModel.DeployInterval> {
    override fun apply(item: Any): DateTimePickerViewModel.DeployInterval = item as DateTimePickerViewModel.DeployInterval
}

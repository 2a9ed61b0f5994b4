/*
 * RxJava mapper that casts an item to ShowMessage; any other type throws ClassCastException, so
 * pair it with ShowMessageFilter.
 */
package app.telrevik

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel

object ShowMessageCaster : io.reactivex.functions.Function<Any, DateTimePickerViewModel.ShowMessage> {
    override fun apply(item: Any): DateTimePickerViewModel.ShowMessage = item as DateTimePickerViewModel.ShowMessage
}

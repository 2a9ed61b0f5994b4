/*
 * Predicate that keeps only ShowMessage items, so a following cast to that type succeeds.
 */
package app.telrevik

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel

object ShowMessageFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(item: Any): Boolean = item is DateTimePickerViewModel.ShowMessage
}

/*
 * Click callback for one spinner entry: when invoked, it pushes that entry's offset into the
 * popup's clicksSubject.
 */
package kr.mellevo.socarapp4.common.view.widget

import kr.mellevo.socarapp4.common.view.widget.BottomSheetSpinnerPopup.SpinnerItem

internal class OffsetEmitter(
    private val popup: BottomSheetSpinnerPopup,
    private val event: SpinnerItem.EntryItem
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        popup.clicksSubject.onNext(event.offset)
    }
}

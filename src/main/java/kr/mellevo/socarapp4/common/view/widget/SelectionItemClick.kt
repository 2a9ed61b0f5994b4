/*
 * Handles a spinner entry click by publishing that entry's string on the popup's entry stream.
 */
package kr.mellevo.socarapp4.common.view.widget

class SelectionItemClick(
    private val popup: BottomSheetSelectionSpinnerPopup,
    private val item: String
) : Function1<Unit, Unit> {
    override operator fun invoke(p1: Unit) {
        popup.entryClicksSubject.onNext(item)
    }
}

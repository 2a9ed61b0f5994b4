package kr.mellevo.socarapp4.feature.developer.option

import app.relay.StateRelay
import kr.mellevo.socarapp4.common.view.widget.BottomSheetSpinnerPopup

/**
 * 사용자가 선택한 후보를 처리하는 Consumer
 *
 * 선택 결과를 저장하고 바텀시트를 닫습니다.
 *
 * @property selectionSubject 선택 결과를 저장할 StateRelay
 * @property popup 바텀시트 참조
 */
class CandidateSelectionConsumer(
    private val selectionSubject: StateRelay<Any>,
    private val popup: BottomSheetSpinnerPopup,
) : (Any) -> Unit {
    
    /**
     * The selection is published before the sheet is dismissed, so the value is stored even if
     * dismissal tears down the stream.
     */
    override fun invoke(selectedItem: Any) {
        selectionSubject.onNext(selectedItem)
        popup.dismiss()
    }
}

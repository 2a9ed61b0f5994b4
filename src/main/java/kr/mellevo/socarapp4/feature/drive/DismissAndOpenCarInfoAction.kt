package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.socarapp4.common.view.widget.ErrorPopupSheet
import rx.single.Irrelevant

/**
 * Confirm handler of the charge-level warning popup: closes the sheet, logs the click, then
 * opens the car info page.
 */
class DismissAndOpenCarInfoAction(
    private val dialog: ErrorPopupSheet,
    private val activity: DriveStatusActivity,
    private val carInfoUrl: String
) : (Irrelevant) -> Unit {

    override fun invoke(it: Irrelevant) {
        // Dismissed before the web view opens so the sheet does not stay over the new screen.
        dialog.dismiss()
        activity.viewModel.logEventClick("충전량 경고 팝업 버튼")
        activity.showCarInfoWebView(carInfoUrl)
    }
}

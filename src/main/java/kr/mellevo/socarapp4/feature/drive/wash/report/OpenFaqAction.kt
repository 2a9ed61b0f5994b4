/*
 * Opens the wash requirement FAQ in the in-app web view, choosing the auto or hand wash URL from
 * WebUrls by type.
 */
package kr.mellevo.socarapp4.feature.drive.wash.report

import app.web.WebUrls
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity.WashType
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

/**
 * 자주 묻는 질문 열기
 *
 */
class OpenFaqAction(private val activity: ReportCarWashActivity) : (WashType) -> Unit {

    override fun invoke(washType: WashType) {
        // The when is exhaustive, so each new WashType needs its own FAQ URL here.
        activity.activity.startActivity(
            args = WebViewActivity.StartArgs(
                url = when (washType) {
                    WashType.AUTO -> WebUrls.AUTO_WASH_REQUIREMENT_FAQ_URL
                    WashType.HAND -> WebUrls.HAND_WASH_REQUIREMENT_FAQ_URL
                }
            )
        )
    }

}

/*
 * Handles a tap on the help button on the start address confirm step. It logs a click event, then
 * opens the delivery parking fee page in a web view. Both steps use the same URL constant.
 */
package app.rentdetail

import app.web.WebUrls
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class AboutVroomWebViewLauncher(private val activity: RentDetailActivity) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        AnalyticsEvent.Click(
            action = "question_button",
            location = "about_vroom_2",
            domain = "start_address_confirm",
            url = WebUrls.DELIVERY_PARKING_FEE
        ).logAnalytics()

        activity.activity.startActivity(
            WebViewActivity.StartArgs(WebUrls.DELIVERY_PARKING_FEE)
        )
    }
}

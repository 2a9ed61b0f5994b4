/*
 * Handles the delivery question button on the time-setting screen. It logs a click analytics event
 * carrying the delivery reservation time URL, opens that URL in a web view, and then finishes the
 * picker's activity.
 */
package app.telrevik

import app.web.WebUrls
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class AboutVroomClickAction(private val activity: DateTimePickerActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val url = WebUrls.DELIVERY_RESERVATION_TIME
        AnalyticsEvent.Click(
            buttonName = "question_button",
            contentName = "about_vroom_1",
            pageName = "time_setting",
            destinationLink = url,
        ).logAnalytics()
        activity.activity.startActivity(WebViewActivity.StartArgs(WebUrls.DELIVERY_RESERVATION_TIME))
        activity.activity.finish()
    }
}

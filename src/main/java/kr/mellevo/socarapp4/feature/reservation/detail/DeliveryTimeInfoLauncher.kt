/*
 * Ignores its Unit input and opens the web view screen on the delivery time information page,
 * starting it from the reservation activity's activity.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.web.WebUrls
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class DeliveryTimeInfoLauncher(
    val activity: ReservationActivity
): (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.activity.startActivity(
            WebViewActivity::class.java,
            WebViewActivity.StartArgs(
                WebUrls.DELIVERY_TIME_INFORMATION
            )
        )
    }
}

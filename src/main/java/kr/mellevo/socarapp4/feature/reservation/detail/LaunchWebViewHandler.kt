/*
 * Opens WebViewActivity with the given start arguments, handing the launch to the activity field
 * of the supplied ReservationActivity.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class LaunchWebViewHandler(
    val activity: ReservationActivity
) : (WebViewActivity.StartArgs) -> Unit {

    override fun invoke(args: WebViewActivity.StartArgs) {
        activity.activity.startActivity<WebViewActivity.StartArgs>(args)
    }
}

/*
 * Loads the params' resultUrl straight into the web view, bypassing toRedirectUrl and the view
 * model's url stream.
 */
package app.web

import kr.mellevo.protocol.mobile.webbridge.feature.reservation.ReserveMellevoParams
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class ReserveResultLoader(private val activity: WebViewActivity) : (ReserveMellevoParams) -> Unit {
    override fun invoke(it: ReserveMellevoParams) {
        activity.binding.webView.loadUrl(it.resultUrl)
    }
}

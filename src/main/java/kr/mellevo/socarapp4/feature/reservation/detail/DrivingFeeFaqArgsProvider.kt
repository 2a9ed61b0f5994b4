/*
 * Ignores its input and always builds web view start args pointing at the driving fee FAQ URL from
 * WebUrls.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import app.web.WebUrls

object DrivingFeeFaqArgsProvider : Function1<Irrelevant, WebViewActivity.StartArgs> {

    override fun invoke(p1: Irrelevant): WebViewActivity.StartArgs {
        return WebViewActivity.StartArgs(url = WebUrls.DRIVING_FEE_FAQ_URL)
    }
}

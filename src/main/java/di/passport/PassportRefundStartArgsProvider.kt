/*
 * Ignores its Unit input and returns web view start arguments that point at the passport refund
 * URL.
 */
package di.passport

import app.web.WebUrls
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

object PassportRefundStartArgsProvider : (Unit) -> WebViewActivity.StartArgs {
    override fun invoke(remaining: Unit): WebViewActivity.StartArgs =
        WebViewActivity.StartArgs(url = WebUrls.PASSPORT_REFUND)
}

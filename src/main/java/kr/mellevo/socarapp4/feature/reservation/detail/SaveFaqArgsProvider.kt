/*
 * Ignores its input and always returns start args for the fixed save FAQ URL from WebUrls.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.web.WebUrls
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

val SaveFaqArgsProvider: (Unit) -> WebViewActivity.StartArgs =
    { WebViewActivity.StartArgs(WebUrls.MELLEVO_SAVE_FAQ_URL) }

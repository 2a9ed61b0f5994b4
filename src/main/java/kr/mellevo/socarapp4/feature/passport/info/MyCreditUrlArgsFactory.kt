/*
 * Maps a Unit trigger to web view start arguments for the fixed WebUrls.MY_CREDIT_URL address,
 * which is the same on every call.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import app.web.WebUrls

object MyCreditUrlArgsFactory : Function1<Unit, WebViewActivity.StartArgs> {

    override fun invoke(it: Unit): WebViewActivity.StartArgs {
        return WebViewActivity.StartArgs(WebUrls.MY_CREDIT_URL)
    }
}

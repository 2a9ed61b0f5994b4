/*
 * Invoked with a close result code and an optional URL, it sets the hosting activity's result,
 * then finishes it. If the URL is non-empty, it then opens a new WebViewActivity for that URL.
 */
package kr.mellevo.socarapp4.feature.webview

import kr.mellevo.protocol.mobile.deeplink.CloseResultCode
import app.uri.isNotEmpty

internal class ActivityResultHandler(
        private val activity: WebViewActivity
) : (Pair<CloseResultCode, String?>) -> Unit {

    override fun invoke(result: Pair<CloseResultCode, String?>) {
        val (code, url) = result
        // The result is set before finishing, since Android only returns a result that was set
        // before finish.
        activity.activity.setResult(activity.toWebViewResultCode(code))
        activity.activity.finishWithTransition().asScene()
        if (url != null && url.isNotEmpty()) {
            activity.activity.requestActivity(WebViewActivity::class.java, WebViewActivity.StartArgs(url))
        }
    }
}

/*
 * Loads a (url, headers) pair into the web view after rewriting the url with
 * WebUrls.toRedirectUrl, then logs both parts.
 */
package app.web

import app.fileops.logDebug
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class LoadUrlWithHeaders(private val activity: WebViewActivity) : (Pair<String, Map<String, String>>) -> Unit {
    override fun invoke(p: Pair<String, Map<String, String>>) = p.let { (url, headers) ->
        if (headers.isEmpty()) {
            activity.binding.webView.loadUrl(WebUrls.toRedirectUrl(url))
        } else {
            activity.binding.webView.loadUrl(WebUrls.toRedirectUrl(url), headers)
        }
        // Logs the url as received, before toRedirectUrl, so it may differ from what was loaded.
        logDebug("url: $url", activity)
        logDebug("header: $headers", activity)
    }
}

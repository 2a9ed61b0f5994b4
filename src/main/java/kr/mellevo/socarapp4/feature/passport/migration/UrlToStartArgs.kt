/*
 * Wraps a URL string as WebViewActivity.StartArgs, e.g. for StartWebViewHandler.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.socarapp4.feature.webview.WebViewActivity

internal object UrlToStartArgs : (String) -> WebViewActivity.StartArgs {
    override fun invoke(it: String): WebViewActivity.StartArgs {
        return WebViewActivity.StartArgs(it)
    }
}

/*
 * Tells the page through webInterface whether back navigation is possible, for example
 * updateVisitedHistory(true).
 */
package app.resources4

import android.webkit.WebView
import app.ui.extensions.loadJavascript

class WebViewHistoryBridge(
    val webView: WebView,
    val webInterface: String
) {

    fun doUpdateVisitedHistory() {
        webView.loadJavascript(webInterface, "updateVisitedHistory(${webView.canGoBack()})")
    }
}

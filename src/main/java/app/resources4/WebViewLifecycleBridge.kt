/*
 * Forwards the host's pause and resume events to the page by calling onPause() or onResume() on
 * webInterface.
 */
package app.resources4

import android.webkit.WebView
import app.ui.extensions.loadJavascript

class WebViewLifecycleBridge(
    val webView: WebView,
    val webInterface: String
) {

    fun onPause() {
        webView.loadJavascript(webInterface, "onPause()")
    }

    fun onResume() {
        webView.loadJavascript(webInterface, "onResume()")
    }
}

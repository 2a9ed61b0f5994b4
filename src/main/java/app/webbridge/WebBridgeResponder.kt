/*
 * Sends a JSON response envelope to a WebView by calling the page's window function named
 * responseMethod.
 */
package app.webbridge

import android.webkit.WebView
import app.ui.extensions.loadJavascript

open class WebBridgeResponder(
    val requestInterface: String,
    val responseMethod: String
) {

    fun WebView.sendResponse(responseEnvelopeJson: String) {
        loadJavascript("window.$responseMethod($responseEnvelopeJson)")
    }
}

/*
 * Wraps a WebView in its lifecycle or history bridge, and both default to the same JavaScript
 * interface path.
 */
package app.resources4

import android.webkit.WebView

fun WebView.bypassActivity(
    webInterface: String = "window.interfaceBetweenMellevoAppAndMellevoWeb"
): WebViewLifecycleBridge = WebViewLifecycleBridge(this, webInterface)

fun WebView.bypassWebViewClient(
    webInterface: String = "window.interfaceBetweenMellevoAppAndMellevoWeb"
): WebViewHistoryBridge = WebViewHistoryBridge(this, webInterface)

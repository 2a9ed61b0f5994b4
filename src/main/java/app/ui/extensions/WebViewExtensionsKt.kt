/*
 * Runs JavaScript in a WebView by loading a javascript: URL built from call text.
 */
package app.ui.extensions

import android.webkit.WebView

fun WebView.loadJavascript(
    canonicalNamespace: String,
    methodCall: String
) {
    // Namespace "a" and call "b()" give the URL javascript:a.b().
    loadUrl("javascript:${canonicalNamespace}.${methodCall}")
}

fun WebView.loadJavascript(canonicalMethodCall: String) {
    loadUrl("javascript:${canonicalMethodCall}")
}

/*
 * Registers a bridge with a WebView under the bridge's interface name.
 */
package jsbridge

import android.webkit.WebView

fun WebView.addJavascriptInterface(bridge: JavascriptBridge) {
    addJavascriptInterface(bridge, bridge.requestInterface)
    bridge.setStartCondition()
}

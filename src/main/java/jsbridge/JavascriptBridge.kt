package jsbridge

import android.webkit.JavascriptInterface
import app.util.Serializer
import app.webbridge.WebBridgeActionProvider

/**
 * Default interface and callback names are passed unchanged to the router; pages must use the same
 * names, or requests and replies never meet.
 */
abstract class JavascriptBridge(
    serializer: Serializer,
    requestInterface: String = "AndroidInterface",
    responseMethod: String = "nativeCallback",
    suppliers: Set<WebBridgeActionProvider>,
) : EnvelopeBridge(serializer, requestInterface, responseMethod, suppliers) {

    /**
     * Called from JavaScript with a serialized request envelope.
     *
     * @param requestEnvelopeSerialized the serialized request envelope
     */
    @JavascriptInterface
    abstract fun postAction(requestEnvelopeSerialized: String)
}

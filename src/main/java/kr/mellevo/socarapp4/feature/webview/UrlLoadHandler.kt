/*
 * Handles a URL that opens outside the WebView. It ends the loading state, publishes the URL's
 * callback query parameter, and starts an ACTION_VIEW intent when the activity is alive.
 */
package kr.mellevo.socarapp4.feature.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import app.device2.isAliveActivity
import kr.mellevo.optional.asOptional

internal class UrlLoadHandler(
        private val client: WebViewClient,
        private val uri: Uri,
        private val view: WebView
) : (Uri) -> Unit {

    override fun invoke(uri: Uri) {
        client.loading.onNext(WebViewClient.LoadingStatus(false, uri.toString(), view))

        // getQueryParameter returns null when the query has no callback parameter.
        client.callback.onNext(uri.getQueryParameter("callback").asOptional())

        if (client.activityContextSupplier().isAliveActivity()) {
            // this.uri is the Uri given to the constructor, not the invoked uri used for the
            // status and the callback above.
            client.activityContextSupplier().startActivity(Intent(Intent.ACTION_VIEW, this.uri))
        }
    }
}

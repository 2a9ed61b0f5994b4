/*
 * Handles a failed page load. It publishes a finished LoadingStatus for the captured URL and
 * WebView, then pushes an empty Optional to the client's callback stream.
 */
package kr.mellevo.socarapp4.feature.webview

import android.webkit.WebView
import kr.mellevo.optional.Optional

internal class LoadErrorHandler(
        private val client: WebViewClient,
        private val url: String,
        private val view: WebView
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        client.loading.onNext(WebViewClient.LoadingStatus(false, url, view))
        client.callback.onNext(Optional.none())
    }
}

/*
 * The choice between the three outcomes rests on the action bar that the page last requested
 * through the WebViewClient. BackFunctionLookup reads that request and pulls out
 * backFunction.value through two nested Optional mappers. invoke then runs that script if it is
 * non-null; only without one does it fall back to web history and finally to finishing the
 * activity.
 */
package app.web

import app.ui.extensions.loadJavascript
import app.uri.suspectNull
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.mobile.webbridge.ui.ActionBarParams
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import kr.mellevo.socarapp4.feature.webview.WebViewClient

// Runs the page's back function if the action bar declared one; otherwise goes back in history or closes the screen.
class WebViewBackAction(
    private val activity: WebViewActivity
) : () -> Unit {
    override fun invoke() {
        // The lookup waits on requestedActionBar with blockingGet, so this call runs synchronously
        // on the calling thread.
        activity.webViewClient.suspectNull(BackFunctionLookup).let { javaScript ->
            if (javaScript != null) {
                activity.binding.webView.loadJavascript(javaScript)
            } else {
                // History is consulted only when no back script exists; a declared script wins
                // even when the web view could go back.
                if (activity.binding.webView.canGoBack()) {
                    activity.binding.webView.goBack()
                } else {
                    activity.activity.finishWithTransition().asScene()
                }
            }
        }
    }

    /**
     * Yields null when the action bar Optional is empty or its backFunction is null.
     */
    private object BackFunctionLookup : (WebViewClient) -> String? {
        override fun invoke(client: WebViewClient): String? =
            client.requestedActionBar.first().map(ActionBarOptionMapper()).blockingGet().getOrNull()

        /**
         * Maps the outer Optional so that an empty action bar stays empty and getOrNull later
         * returns null.
         */
        private class ActionBarOptionMapper : (Optional<ActionBarParams>) -> Optional<String> {
            override fun invoke(option: Optional<ActionBarParams>): Optional<String> = option.map(BackFunctionValueMapper())

            private class BackFunctionValueMapper : (ActionBarParams) -> String? {
                override fun invoke(it: ActionBarParams): String? = it.backFunction?.value
            }
        }
    }
}

/*
 * Whenever an error arrives, ignores the Throwable's content and closes the hosting screen with
 * finishWithTransition.
 */
package app.web

import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class FinishOnErrorHandler(private val activity: WebViewActivity) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        activity.activity.finishWithTransition().asScene()
    }
}

/*
 * Declares a single inject operation that takes a WebViewActivity.
 */
package app.web

import kr.mellevo.socarapp4.feature.webview.WebViewActivity

interface WebViewInjector {

    fun inject(activity: WebViewActivity)
}

/*
 * Sets the toolbar title to the given string; null is passed through unchanged.
 */
package app.web

import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class SetToolbarTitle(private val activity: WebViewActivity) : (String?) -> Unit {
    override fun invoke(title: String?) {
        activity.binding.toolbar.title = title
    }
}

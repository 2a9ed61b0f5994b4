/*
 * Wraps the given string as the only field of the web view start arguments.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.webview.WebViewActivity

object WebViewArgsCreator : (String) -> WebViewActivity.StartArgs {

    override fun invoke(it: String) = WebViewActivity.StartArgs(it)

}

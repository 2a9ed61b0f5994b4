/*
 * Builds the web view start arguments for the car class info page from the given string.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.webview.WebViewActivity

internal object CarClassInfoArgsMapper : (String) -> WebViewActivity.StartArgs {
    override fun invoke(src: String): WebViewActivity.StartArgs = WebViewActivity.StartArgs.toCarClassInfo(src)
}

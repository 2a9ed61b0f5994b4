/*
 * Wraps a URL string in web view start args so it can be used as a mapping function.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.socarapp4.feature.webview.WebViewActivity

object WebViewStartArgsMapper : (String) -> WebViewActivity.StartArgs {
    override fun invoke(url: String) = WebViewActivity.StartArgs(url)
}

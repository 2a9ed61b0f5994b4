/*
 * Opens the web view screen with the supplied start arguments through the activity's inner
 * activity reference, and logs nothing.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class OpenWebViewAction(
    private val activity: MyPassportInfoActivity
) : Function1<WebViewActivity.StartArgs, Unit> {
    override fun invoke(args: WebViewActivity.StartArgs) {
        activity.activity.startActivity(WebViewActivity::class.java, args)
    }
}

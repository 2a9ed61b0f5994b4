/*
 * Maps a Unit event to webview start arguments for the credit FAQ page.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import app.web.WebUrls

/**
 * 크레딧 FAQ 페이지를 여는 웹뷰 인자
 */
internal object CreditFaqArgsProvider : (Unit) -> WebViewActivity.StartArgs {

    /**
     * Ignores its input and builds a new StartArgs holding only the credit FAQ URL on each call.
     */
    override fun invoke(unit: Unit): WebViewActivity.StartArgs {
        return WebViewActivity.StartArgs(
            WebUrls.CREDIT_FAQ_URL
        )
    }
}

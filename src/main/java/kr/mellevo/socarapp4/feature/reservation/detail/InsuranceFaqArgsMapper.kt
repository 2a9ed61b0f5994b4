/*
 * Turns any Unit event into WebViewActivity start arguments that always point at the fixed
 * insurance product FAQ URL.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import app.web.WebUrls

internal object InsuranceFaqArgsMapper : Function1<Unit, WebViewActivity.StartArgs> {

    override fun invoke(event: Unit): WebViewActivity.StartArgs = WebViewActivity.StartArgs(
        WebUrls.INSURANCE_PRODUCT_FAQ_URL,
    )
}

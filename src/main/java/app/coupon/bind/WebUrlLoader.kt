/*
 * Loads a URL into the coupon web view after rewriting it with WebUrls.toRedirectUrl, then logs
 * the URL as it was received along with the headers.
 */
package app.coupon.bind

import app.fileops.logDebug
import app.web.WebUrls
import kr.mellevo.socarapp4.feature.discount.coupon.SelectCouponActivity

internal class WebUrlLoader(private val activity: SelectCouponActivity) : Function1<Pair<String, Map<String, String>>, Unit> {
    override fun invoke(p: Pair<String, Map<String, String>>) {
        val (url, headers) = p
        // An empty header map uses the loadUrl overload without headers. Otherwise the map goes
        // along with the request.
        if (headers.isEmpty()) {
            activity.binding.webViewSelectCoupon.loadUrl(WebUrls.toRedirectUrl(url))
        } else {
            activity.binding.webViewSelectCoupon.loadUrl(WebUrls.toRedirectUrl(url), headers)
        }
        logDebug("url: $url", activity)
        logDebug("header: $headers", activity)
    }
}

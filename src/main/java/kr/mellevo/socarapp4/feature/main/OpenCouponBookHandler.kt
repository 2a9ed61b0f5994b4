/*
 * On any coupon signal, starts WebViewActivity loading WebUrls.COUPON_BOOK_URL; the signal's data
 * is never read, so every signal opens that same page.
 */
package kr.mellevo.socarapp4.feature.main

import app.web.WebUrls
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class OpenCouponBookHandler(private val activity: MainActivity) : (MainViewModel.CouponSignal) -> Unit {
    override fun invoke(value: MainViewModel.CouponSignal) {
        activity.activity.startActivity(WebViewActivity::class.java, WebViewActivity.StartArgs(WebUrls.COUPON_BOOK_URL))
    }
}

/*
 * Forwards each WebViewClient loading status unchanged into the view model's loading subject, with
 * one onNext for each call.
 */
package app.coupon.bind

import kr.mellevo.socarapp4.feature.discount.coupon.SelectCouponActivity
import kr.mellevo.socarapp4.feature.webview.WebViewClient

internal class LoadingStatusForwarder(private val activity: SelectCouponActivity) : Function1<WebViewClient.LoadingStatus, Unit> {
    override fun invoke(status: WebViewClient.LoadingStatus) {
        activity.viewModel.loading.onNext(status)
    }
}

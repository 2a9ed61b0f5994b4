/*
 * Mirrors the web view's loading status onto the coupon screen: while loading, the loading view is
 * started and shown under a loading title; otherwise it is stopped and hidden.
 */
package app.coupon.bind

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.discount.coupon.SelectCouponActivity
import kr.mellevo.socarapp4.feature.webview.WebViewClient
import mellevo.Mellevo.R

class LoadingStatusAction(
    private val activity: SelectCouponActivity
) : (WebViewClient.LoadingStatus) -> Unit {
    override fun invoke(status: WebViewClient.LoadingStatus) {
        with(activity) {
            if (status.isLoading) {
                binding.loading.startLoading()
                binding.loading.setVisible(true)
                binding.toolbar.title = context.getString(R.string.web_loading)
            } else {
                binding.loading.stopLoading()
                binding.loading.setVisible(false)
                // The title comes from the loaded view, so a null loadView leaves the toolbar
                // title null.
                binding.toolbar.title = status.loadView?.title
            }
        }
    }
}

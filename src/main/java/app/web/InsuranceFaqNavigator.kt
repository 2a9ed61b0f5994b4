/*
 * Each Unit event closes the drawers, clears web view history and publishes
 * WebUrls.INSURANCE_PRODUCT_FAQ_URL as the view model's next url.
 */
package app.web

import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class InsuranceFaqNavigator(private val activity: WebViewActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.binding.drawerLayout.closeDrawers()
        activity.binding.webView.clearHistory()
        activity.viewModel.url.onNext(WebUrls.INSURANCE_PRODUCT_FAQ_URL)
    }
}

/*
 * Follows the same drawer-close and history-clear steps as the other navigators, then publishes a
 * zone detail url that WebUrls.toZoneDetailUrl builds from a fixed zone id.
 */
package app.web

import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class ZoneDetailNavigator(private val activity: WebViewActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.binding.drawerLayout.closeDrawers()
        activity.binding.webView.clearHistory()
        activity.viewModel.url.onNext(
            WebUrls.toZoneDetailUrl(TEST_ZONE_ID)
        )
    }

    companion object {
        /**
         * Every invocation opens the zone for this one id.
         */
        private const val TEST_ZONE_ID = "6404"
    }
}

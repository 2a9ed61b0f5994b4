/*
 * Logs a click analytics event for one sidebar banner, tagged as marketing.
 */
package sidebar

import kr.mellevo.protocol.server.BannerAdWithOrder
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

internal class BannerClickAnalytics(private val order: BannerAdWithOrder) : () -> Unit {
    override fun invoke() {
        this.logClick()
    }

    private fun logClick() {
        // The arguments are positional: the banner id, order and link sit in fixed slots, and
        // every other slot is null.
        val navigationEvent = AnalyticsEvent.Click(
            null, null, null, null, "marketing", order.id, "sidebar_banner", order.order,
            null, null, null, null, null, null, null, null, null, null, null, null, null, order.link
        )
        navigationEvent.logAnalytics()
    }
}

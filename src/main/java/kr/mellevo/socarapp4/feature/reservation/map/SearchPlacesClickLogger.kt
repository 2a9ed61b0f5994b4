/*
 * Sends a click analytics event with page type "map" and object "search_places" each time it is
 * invoked.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kotlin.Function0

object SearchPlacesClickLogger : Function0<Unit> {
    override fun invoke() {
        AnalyticsEvent.Click(
            pageType = "map",
            objectName = "search_places",
        ).logAnalytics()
    }
}

/*
 * Logs a view analytics event for the vroom_search_home page, passing the optional page type's
 * getOrNull value as the form.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object PageViewTracker : (Optional<String>) -> Unit {

	override fun invoke(pageType: Optional<String>) {
		AnalyticsEvent.View(
			null,
			page = "vroom_search_home",
			form = pageType.getOrNull(),
		).logAnalytics()
	}
}

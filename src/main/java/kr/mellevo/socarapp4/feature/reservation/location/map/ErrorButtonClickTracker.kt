/*
 * Logs an error_button click event from a triple of optional entrance, optional address and login
 * flag, sending absent strings as null.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object ErrorButtonClickTracker : (Triple<Optional<String>, Optional<String>, Boolean>) -> Unit {
    override fun invoke(container: Triple<Optional<String>, Optional<String>, Boolean>) {
        // The first element fills entrance and the second fills address.
        container.let { (locationContainer, output, isLoggedIn) ->
            AnalyticsEvent.Click(
                label = "error_button",
                address = output.getOrNull(),
                entrance = locationContainer.getOrNull(),
                isLoggedIn = isLoggedIn.toString()
            ).logAnalytics()
        }
    }
}

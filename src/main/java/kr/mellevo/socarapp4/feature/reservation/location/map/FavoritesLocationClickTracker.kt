/*
 * Logs a favorites_location_button click event for one favorite location, tagging it with the name
 * of that location's type next to the address, entrance and login flag.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.location.FavoritesLocation
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class FavoritesLocationClickTracker(private val location: FavoritesLocation) : (Triple<Optional<String>, Optional<String>, Boolean>) -> Unit {
    override fun invoke(container: Triple<Optional<String>, Optional<String>, Boolean>) {
        // The first element is the entrance and the second is the address; absent values are
        // logged as null.
        container.let { (locationContainer, output, isLoggedIn) ->
            AnalyticsEvent.Click(
                label = "favorites_location_button",
                mapFavoritesLabel = location.type.name,
                address = output.getOrNull(),
                entrance = locationContainer.getOrNull(),
                isLoggedIn = isLoggedIn.toString()
            ).logAnalytics()
        }
    }
}

/*
 * Logs an address_setting_button click event from a tuple of three optional strings and a login
 * flag, passing absent values as null fields.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object AddressSettingClickTracker : (Tuple4<Optional<String>, Optional<String>, Optional<String>, Boolean>) -> Unit {
    override fun invoke(what: Tuple4<Optional<String>, Optional<String>, Optional<String>, Boolean>) {
        // Tuple order matters: container fills address, pin fills entrance, residential fills
        // location.
        val (pin, container, residential, isLoggedIn) = what
        AnalyticsEvent.Click(
            label = "address_setting_button",
            address = container.getOrNull(),
            entrance = pin.getOrNull(),
            location = residential.getOrNull(),
            isLoggedIn = isLoggedIn.toString()
        ).logAnalytics()
    }
}

/*
 * Logs a view event for the one-way setting error screen. It sends an optional address as the
 * event value and a start-from-home flag as the label.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

private object ErrorConfirmAnalytics : (Pair<Optional<String>, Boolean>) -> Unit {
    override operator fun invoke(p: Pair<Optional<String>, Boolean>) {
        p.run {
            val (addressOption, startRentFromHome) = p
            // An absent address is logged as null, and the flag becomes the text true or false.
            AnalyticsEvent.View(
                screenName = "error_confirm_oneway_setting",
                eventValue = addressOption.getOrNull(),
                label = startRentFromHome.toString()
            ).logAnalytics()
        }
    }
}

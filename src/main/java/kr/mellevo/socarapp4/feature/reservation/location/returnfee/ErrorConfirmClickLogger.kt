/*
 * Logs a click on the confirm button of the one-way setting error, built from a pair of an
 * optional zone id and a flag.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

private object ErrorConfirmClickLogger : (Pair<Optional<String?>, Boolean>) -> Unit {
    override fun invoke(it: Pair<Optional<String?>, Boolean>) {
        val (zoneId, isNew) = it
        // No action is set here, and an absent zone id gives a null label.
        AnalyticsEvent.Click(
          category = "error_confirm_oneway_setting",
          label = zoneId.getOrNull(),
          value = isNew.toString()
        ).logAnalytics()
    }
}

/*
 * Logs a submit click on the one-way confirmation, built from a pair of an optional zone id and a
 * flag.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

private object SubmitOnewayClickLogger : (Pair<Optional<String>, Boolean>) -> Unit {
    override fun invoke(it: Pair<Optional<String>, Boolean>) {
        val (zoneId, isNew) = it
        // Uses the same category as the cancel click but the action "submit"; an absent zone id
        // gives a null label.
        AnalyticsEvent.Click(
          category = "confirm_oneway_setting",
          label = zoneId.getOrNull(),
          value = isNew.toString(),
          action = "submit"
        ).logAnalytics()
    }
}

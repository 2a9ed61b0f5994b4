/*
 * Logs a submit click on the time_setting page, recording the interval's start and end as extra2
 * and extra3 in toString form.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object IntervalClickLogger : (Interval) -> Unit {
    override fun invoke(interval: Interval) {
        AnalyticsEvent.Click(
            label = "submit",
            page = "time_setting",
            extra2 = interval.startAt.toString(),
            extra3 = interval.endAt.toString()
        ).logAnalytics()
    }
}

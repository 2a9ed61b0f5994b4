package di.passport

import el.q0_2
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import rx.single.irrelevant
import rz.b_2
import zm.l_2

object CancelClickTracker : l_2<Optional<String>, q0_2<out b_2>> {
    /**
     * Logs the cancel click with an optional value, which is null when the Optional is empty; the
     * result's value is irrelevant.
     */
    override fun invoke(it: Optional<String>): q0_2<out b_2> =
        hm.l_2.irrelevant {
            AnalyticsEvent.Click(
                element = "cancel",
                clickCategory = "passport_termination_proceed",
                value = it.getOrNull()
            ).logAnalytics()
        }
}

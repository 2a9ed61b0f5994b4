package di.passport

import io.reactivex.SingleSource as q0_2
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import rx.single.irrelevant
import rx.single.Irrelevant as b_2
import kotlin.Function1 as l_2

object CancelClickTracker : l_2<Optional<String>, q0_2<out b_2>> {
    /**
     * Logs the cancel click with an optional value, which is null when the Optional is empty; the
     * result's value is irrelevant.
     */
    override fun invoke(it: Optional<String>): q0_2<out b_2> =
        io.reactivex.rxkotlin.Singles.irrelevant {
            AnalyticsEvent.Click(
                component_name = "cancel",
                component_category = "passport_termination_proceed",
                component_state = it.getOrNull()
            ).logAnalytics()
        }
}

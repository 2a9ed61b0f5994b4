package di.passport

import io.reactivex.SingleSource as q0_2
import rx.single.Irrelevant as BackPressEvent
import io.reactivex.rxkotlin.Singles as l_2
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import rx.single.irrelevant

object RefundProceedTracker : (Optional<String>) -> q0_2<out BackPressEvent> {
    override fun invoke(option: Optional<String>): q0_2<out BackPressEvent> {
        // Logs the proceed click as a side effect; the emitted value carries no data.
        return l_2.irrelevant {
            AnalyticsEvent.Click(
                component_category = "refund",
                component_name = "passport_termination_proceed",
                text = option.orNull
            ).logAnalytics()
        }
    }
}

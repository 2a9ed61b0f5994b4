/*
 * Wraps the logging of a refund-proceed click in a Single, so it can be chained into a reactive
 * flow that expects a SingleSource. The optional string is sent as the event text.
 */
package di.passport

import io.reactivex.SingleSource
import rx.single.Irrelevant
import io.reactivex.rxkotlin.Singles
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import rx.single.irrelevant

object RefundProceedTracker : (Optional<String>) -> SingleSource<out Irrelevant> {
    override fun invoke(option: Optional<String>): SingleSource<out Irrelevant> {
        // An empty option is logged with a null text, because the value is read through orNull.
        return Singles.irrelevant {
            AnalyticsEvent.Click(
                component_category = "refund",
                component_name = "passport_termination_proceed",
                text = option.orNull
            ).logAnalytics()
        }
    }
}

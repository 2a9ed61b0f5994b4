/*
 * Builds a Single that logs an analytics click for the submit component in the passport
 * termination proceed category, so the log can run as a step in an Rx chain.
 */
package di.passport

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import rx.single.irrelevant
import rx.single.Irrelevant
import kotlin.Function1

object SubmitClickTracker : Function1<Optional<String>, SingleSource<out Irrelevant>> {
    override fun invoke(it: Optional<String>): SingleSource<out Irrelevant> =
        io.reactivex.rxkotlin.Singles.irrelevant {
            // Only component_name differs from CancelClickTracker, which has the same category and
            // state source.
            AnalyticsEvent.Click(
                component_name = "submit",
                component_category = "passport_termination_proceed",
                component_state = it.getOrNull()
            ).logAnalytics()
        }
}

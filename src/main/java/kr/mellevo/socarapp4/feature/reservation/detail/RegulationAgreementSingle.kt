/*
 * Builds a Single that logs a checkbox click on the checkout_reservation screen for one regulation
 * agreement, then emits the incoming value unchanged. The agreement is fixed at construction, so
 * every call on one instance reports the same title.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.rxkotlin.Singles
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import io.reactivex.SingleSource
import rx.single.irrelevant

class RegulationAgreementSingle(
    private val regulationAgreement: ReservationViewModel.ItemHolder.RegulationAgreement,
) : (Any) -> SingleSource<*> {
    override fun invoke(p1: Any): SingleSource<*> {
        // Logs the click, then passes the item on
        return Singles
            .irrelevant {
                // A missing agreement or title is logged as an empty value rather than skipped.
                AnalyticsEvent.Click(
                    property = "checkbox",
                    screen = "checkout_reservation",
                    value = regulationAgreement.regulation.agreement?.title.orEmpty(),
                ).logAnalytics()
            }
            .map { p1 }
    }
}

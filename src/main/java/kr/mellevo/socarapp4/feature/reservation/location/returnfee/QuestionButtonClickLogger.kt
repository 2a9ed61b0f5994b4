/*
 * Logs a click on the question button of the end-address confirm page under the one-way return-fee
 * log identity, with its id and version.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.socarapp4.common.analytics.AnalyticsConstant.LogIdentity
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

internal object QuestionButtonClickLogger : Function1<Triple<Optional<String>, Optional<Boolean>, Optional<String>>, Unit> {
    override fun invoke(triple: Triple<Optional<String>, Optional<Boolean>, Optional<String>>) {
        val (carRentalId, fromZone, discountType) = triple
        val identity = LogIdentity.CLICK_ONEWAY_RETURN_FEE
        // vehicleId is about_vroom_1 when fromZone is false or absent and null only when it is
        // true; the discount type goes into props.
        AnalyticsEvent.Click(
            logId = identity.logId,
            logVersion = identity.logVersion,
            log = "question_button",
            logTag = carRentalId.getOrNull(),
            vehicleId = if (fromZone.getOrFalse().not()) "about_vroom_1" else null,
            logPage = "end_address_confirm",
            props = discountType.getOrNull(),
        ).logAnalytics()
    }
}

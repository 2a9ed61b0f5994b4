/*
 * Logs a submit click on the end-address confirm page from a tuple shaped like the one
 * NudgeStateCombiner returns.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

internal object SubmitClickLogger :
    Function1<Tuple4<Optional<String>, String, Optional<String>, Boolean>, Unit> {
    override fun invoke(tuple: Tuple4<Optional<String>, String, Optional<String>, Boolean>) {
        // The fourth item, named isDiscountSelected here, is where NudgeStateCombiner puts
        // isConfirmButtonEnabled, and it is logged as aid text.
        val (discountId, discountConfirmType, discountType, isDiscountSelected) = tuple
        AnalyticsEvent.Click(
            log = "submit",
            logTag = discountId.getOrNull(),
            vehicleId = discountType.getOrNull(),
            vehicleTypeName = discountConfirmType,
            aid = isDiscountSelected.toString(),
            logPage = "end_address_confirm",
        ).logAnalytics()
    }
}

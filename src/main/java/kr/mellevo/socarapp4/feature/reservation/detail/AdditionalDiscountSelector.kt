/*
 * Handles a click on an additional-discount radio option. It logs a checkout click event with the
 * option's id, then passes a discount id to the reservation view model as the selection.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kotlin.Function1
import kr.mellevo.protocol.server.AdditionalDiscountOption
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class AdditionalDiscountSelector(
    private val option: AdditionalDiscountOption.Option,
    private val activity: ReservationActivity,
    private val discount: ReservationViewModel.ItemHolder.AdditionalDiscount,
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        // The event is logged before the view model is told about the selection.
        AnalyticsEvent.Click(
            module = "checkout_reservation",
            element = "radio",
            id = option.additionalDiscountId,
        ).logAnalytics()
        activity.viewModel.onSelectAdditionalDiscount(discount.options.additionalDiscountId)
    }
}

/*
 * Builds rental preview parameters from a pair of discounts and total price, and returns them
 * alongside that same pair. The view model computes the billing from the fixed start and end dates
 * plus each discount field. The combined item type comes from the validation data held since
 * construction.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.Itinerary
import kr.mellevo.protocol.server.PreviewCarRentalParams

class PreviewParamsBuilder(
    private val itinerary: Itinerary,
    private val viewModel: ReservationViewModel,
    private val startDate: String,
    private val endDate: String,
    private val validationData: ReservationViewModel.ValidationData,
) : (Pair<ReservationViewModel.Discounts, Int>) -> Triple<PreviewCarRentalParams, ReservationViewModel.Discounts, Int> {
    override fun invoke(p1: Pair<ReservationViewModel.Discounts, Int>): Triple<PreviewCarRentalParams, ReservationViewModel.Discounts, Int> {
        val (discounts, totalPrice) = p1
        val coupon = discounts.coupon
        val additionalDiscountId = discounts.additionalDiscountId
        val others = discounts.others
        val credit = discounts.credit
        val vouchers = discounts.vouchers
        // Every discount field is passed separately, and the total price plays no part in the
        // billing.
        val rentalBilling = viewModel.getRentalBilling(
            startDate = startDate,
            endDate = endDate,
            coupon = coupon,
            additionalDiscountId = additionalDiscountId,
            others = others,
            credit = credit,
            vouchers = vouchers,
        )
        val combinedItemType = validationData.combinedItemType
        // alreadyReturned is always false here, and the discounts and price pass through untouched
        // so later steps can read them.
        return Triple(
            PreviewCarRentalParams(itinerary, rentalBilling, alreadyReturned = false, combinedItemType),
            discounts,
            totalPrice,
        )
    }
}

/*
 * Turns a rental preview result and an optional reward balance into a Discounts value plus the
 * result's total price. This matches the pair that PreviewParamsBuilder takes. The coupon and
 * additional-discount selection are read from the result. Credit and vouchers come from the
 * validation data and are kept or reset according to the view model's isResetDiscount.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.server.DiscountType
import kr.mellevo.protocol.server.PreviewCarRentalResult
import kr.mellevo.protocol.server.RentalDiscountOption

class PreviewDiscountsMapper(
    private val viewModel: ReservationViewModel,
    private val validationData: ReservationViewModel.ValidationData,
) : (Pair<PreviewCarRentalResult, Optional<Int>>) -> Pair<ReservationViewModel.Discounts, Int> {
    override fun invoke(p1: Pair<PreviewCarRentalResult, Optional<Int>>): Pair<ReservationViewModel.Discounts, Int> {
        val (result, rewardBalance) = p1
        // Only the first COUPON discount counts. If there is none, or it lacks an option or
        // coupon, the coupon is null.
        val couponDiscountId = result
            .discounts
            .find { it.type == DiscountType.COUPON }
            ?.option
            ?.coupon
        val additionalDiscountId = result.additionalDiscountOption?.selectedOptionId
        val credit = validationData.credit
        // An absent voucher list is checked as an empty list.
        val vouchers = validationData.vouchers.getOrEmpty()
        // On reset, the credit use is cleared and the vouchers are dropped
        val needReset = viewModel.isResetDiscount(result, credit, vouchers, rewardBalance.getOrNull())
        val credit2 = if (needReset) credit.copy(usage = 0, useForExtraCharge = false) else credit
        val vouchers2 = if (needReset) Optional.none<List<ReservationViewModel.Voucher>>() else validationData.vouchers
        // Only ADMIN, rounding and PARTNERSHIP discounts are kept, and each is rebuilt with just
        // its type, so any other option data is dropped. Coupons are left out because they travel
        // in their own field.
        val others = result.discounts
            .mapNotNull {
                when (it.type) {
                    DiscountType.ADMIN,
                    DiscountType.ROUND_DOWN_TO_THE_NEAREST_10_WON,
                    DiscountType.PARTNERSHIP,
                    -> it
                    else -> null
                }
            }.map { RentalDiscountOption(type = it.type) }
        // After a reset, vouchers2 is none, so the voucher list sent is empty.
        return ReservationViewModel.Discounts(
            coupon = couponDiscountId,
            credit = credit2,
            vouchers = vouchers2.getOrEmpty(),
            others = others,
            additionalDiscountId = additionalDiscountId,
        ) to result.totalPrice
    }
}

/*
 * Builds the display model for the discount part of a reservation detail screen: coupon, credit,
 * voucher and partnership discounts. It turns raw server discount entries and view-model credit
 * and voucher state into localized strings and flags, using `context` for every string. Money
 * amounts are negated before formatting with `toWon`, so discounts show as deductions. The result
 * is a Moshi-serializable data class; its JSON adapter reads and writes the same five properties.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import android.content.Context
import app.format.toWon
import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.server.CouponAvailability
import kr.mellevo.protocol.server.DiscountType
import kr.mellevo.protocol.server.RentalDiscount
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.CreditState.CREDIT_APPLIED
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.CreditState.CREDIT_NOT_APPLIED
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.CreditState.DISABLE_CREDIT
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.CreditState.NOT_ENOUGH_CREDIT
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.CreditState.NO_CREDIT
import mellevo.Mellevo.R

/**
 * `totalDiscount` is the only nullable property, so the JSON adapter treats it as the only
 * optional key.
 */
@JsonClass(generateAdapter = true)
data class DiscountDetailExpression(
    val totalDiscount: String?,
    val coupon: CouponDetailExpression,
    val credit: CreditDetailExpression,
    val voucher: VoucherDetailExpression,
    val affiliateDiscountList: List<AffiliateDiscount>
) {
    /**
     * Holds one partnership discount line whose name and price are already formatted for display.
     */
    data class AffiliateDiscount(
        val name: String,
        val price: String
    )

    companion object {
        /**
         * Takes no stored state, so it can be called again with fresh arguments whenever the
         * reservation changes.
         */
        fun create(
            context: Context,
            amount: Int?,
            discountListModel: List<RentalDiscount>,
            couponDetails: CouponAvailability?,
            creditModel: ReservationViewModel.Credit,
            creditState: ReservationViewModel.CreditState,
            vouchers: List<ReservationViewModel.Voucher>
        ): DiscountDetailExpression {
            // A coupon entry is looked up only when the coupon has a code, and the first
            // COUPON-type entry is taken. If there is no code or no matching entry, the coupon
            // amount, icon and tags come out null or empty.
            val couponDiscountModel = when {
                couponDetails?.coupon?.code != null -> discountListModel.find { it.type == DiscountType.COUPON }
                else -> null
            }

            // Only a positive usage produces text; for example, usage 2000 is formatted from
            // -2000, while zero or below gives null.
            val usableCreditAmount = when {
                creditModel.usage > 0 -> context.getString(R.string._won, (-creditModel.usage).toWon())
                else -> null
            }
            // The `when` covers every CreditState, so adding a state will not compile until it is
            // handled here. Only the three refusal states map to a message.
            val creditAsPaymentDenialExplanation = when (creditState) {
                DISABLE_CREDIT -> R.string.mellevo_payment_info_confirmation_text_donotuse_credit_forbusiness
                NO_CREDIT -> R.string.mellevo_payment_info_confirmation_text_credit_balance_is_zero
                NOT_ENOUGH_CREDIT -> R.string.mellevo_payment_info_confirmation_text_credit_can_be_used_from_1000
                CREDIT_NOT_APPLIED -> null
                CREDIT_APPLIED -> null
            }?.let {
                context.getString(it)
            }
            val usableCreditAmountNotice = context.getString(R.string.mellevo_payment_info_confirmation_text_credit_balance, creditModel.balance.toWon())
            // The apply and cancel flags come from two distinct states, so at most one of them is
            // true.
            val isCreditNotApplicable = creditState == CREDIT_NOT_APPLIED
            val isCreditApplied = creditState == CREDIT_APPLIED
            // Only the first voucher in the list is considered; an empty list makes every voucher
            // field null and the flags fall to their defaults.
            val currentVoucher = vouchers.firstOrNull()
            val voucherInfo = currentVoucher?.voucherInfo
            val appliedVoucherAmount = voucherInfo?.run {
                when {
                    voucherUsage > 0 -> context.getString(R.string._won, (-voucherUsage).toWon())
                    else -> null
                }
            }
            // A missing voucher or missing voucher info counts as not a free ride.
            val isFreeRide = voucherInfo?.useAfterBoarding ?: false
            // Example: with voucherUsage 0 and useAfterBoarding false, there is no applied amount
            // and no free ride, so this is true and the apply button is shown.
            val isVoucherNotApplicable = appliedVoucherAmount.isNullOrEmpty() && !isFreeRide
            // The voucher balance is shown only when the voucher is applicable, so it is null
            // whenever the apply button is shown.
            val usableVoucherAmount = currentVoucher?.takeUnless { isVoucherNotApplicable }?.run {
                context.getString(R.string.mellevo_payment_info_confirmation_text_voucher_balance, balance.toWon())
            }
            // Keeps only PARTNERSHIP entries, in server order; for example, amount 3000 becomes a
            // price formatted from -3000.
            val affiliateDiscountList = discountListModel.asSequence().filter { it.type == DiscountType.PARTNERSHIP }.map { discountModel ->
                AffiliateDiscount(
                    name = discountModel.message,
                    price = context.getString(R.string._won, (-discountModel.amount).toWon())
                )
            }.toList()
            return DiscountDetailExpression(
                totalDiscount = context.getString(R.string._won, amount?.let { -it }.toWon()),
                coupon = CouponDetailExpression(
                    couponName = couponDetails?.coupon?.name,
                    couponAmount = couponDiscountModel?.amount?.let { context.getString(R.string._won, (-it).toWon()) },
                    couponTypeIconUrl = couponDiscountModel?.iconUrl?.value,
                    tags = couponDiscountModel?.tags.orEmpty()
                ),
                credit = CreditDetailExpression(
                    usageCreditAmount = usableCreditAmount,
                    useForExtraCharge = creditModel.useForExtraCharge,
                    creditStateMessage = creditAsPaymentDenialExplanation,
                    balanceCredit = usableCreditAmountNotice,
                    showCreditApply = isCreditNotApplicable,
                    showCreditCancel = isCreditApplied
                ),
                voucher = VoucherDetailExpression(
                    voucherBalance = usableVoucherAmount,
                    usageVoucherAmount = appliedVoucherAmount,
                    useForExtraCharge = isFreeRide,
                    showVoucherApply = isVoucherNotApplicable
                ),
                affiliateDiscountList = affiliateDiscountList
            )
        }
    }
}

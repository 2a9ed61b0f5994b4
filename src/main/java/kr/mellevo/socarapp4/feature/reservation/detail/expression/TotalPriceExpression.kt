/*
 * Builds the display-ready values for a reservation's total-price section and keeps them in a
 * Moshi-serializable data class. The companion `create` takes a rental preview result, coupon
 * availability, credit data, vouchers and an optional banner ad. It passes price and discount sums
 * and items to `PriceDetailExpression.create` and `DiscountDetailExpression.create`. It splits the
 * result's rental rewards into earnable ones (`expectedCredit`) and non-earnable ones
 * (`additionalCredit`), and picks the banner texts by `BannerText.Type`. The code keeps no shared
 * state, and its only outside input is the string resources it reads through the context.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import android.content.Context
import app.format.toWon
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.BannerText
import kr.mellevo.protocol.server.CouponAvailability
import kr.mellevo.protocol.server.PreviewCarRentalResult
import kr.mellevo.protocol.server.getBannerText
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel
import mellevo.Mellevo.R

/**
 * Moshi generates the JSON adapter for this class, so a field change also changes its JSON shape.
 * The banner fields have null defaults, so they can be left out when the class is built.
 */
@com.squareup.moshi.JsonClass(generateAdapter = true)
data class TotalPriceExpression(
    val priceDetailExpression: PriceDetailExpression,
    val discountDetailExpression: DiscountDetailExpression,
    val totalPrice: String?,
    val totalExpectedCredit: String?,
    val rewardMessage: String?,
    val expectedCredit: List<AdditionalCredit>,
    val totalAdditionalCredit: String?,
    val additionalCredit: List<AdditionalCredit>,
    val bannerTitle: String? = null,
    val bannerImage: String? = null,
    val bannerDescription: String? = null,
    val bannerActionText: String? = null,
) {

    /**
     * One reward row. Only non-earnable rewards fill `link` and `loggingMessage`; rows built from
     * earnable rewards get null for both.
     */
    data class AdditionalCredit(
        val title: String,
        val amount: String?,
        val imageUrl: String?,
        val link: String?,
        val loggingMessage: String?,
    )

    /**
     * Holds the factory only; the data class itself has no logic.
     */
    companion object {

        /**
         * A null `result` gives null sums, empty reward lists and a null total, each passed on as
         * it is. Every string that needs a Won amount goes through `toWon` and then into a
         * formatted resource string.
         */
        fun create(
            context: Context,
            result: PreviewCarRentalResult?,
            availability: CouponAvailability?,
            credit: ReservationViewModel.Credit,
            creditState: ReservationViewModel.CreditState,
            vouchers: List<ReservationViewModel.Voucher>,
            ad: BannerAd?,
        ): TotalPriceExpression {
            // Reward totals count a missing credit as 0, so credits of 1000, null and 500 sum to
            // 1500. If the reward list itself is null, no sum is taken and null reaches `toWon`.
            // When `ad` is null, the three banner texts become "" but `bannerImage` stays null.
            return TotalPriceExpression(
                // Sum of all price items, or null when there is no result
                priceDetailExpression = PriceDetailExpression.create(
                    context,
                    result?.prices?.sumOf { it.price },
                    result?.prices.orEmpty()
                ),
                // Sum of all discount amounts, or null when there is no result
                discountDetailExpression = DiscountDetailExpression.create(
                    context,
                    result?.discounts?.sumOf { it.amount },
                    result?.discounts.orEmpty(),
                    availability,
                    credit,
                    creditState,
                    vouchers
                ),
                totalPrice = context.getString(
                    R.string._won,
                    result?.totalPrice.toWon()
                ),
                totalExpectedCredit = context.getString(
                    R.string.mellevo_payment_info_confirmation_expected_credit_accumulation_unit,
                    result?.totalRentalReward?.earnableRentalRewards?.sumOf { it.credit?.value ?: 0 }.toWon()
                ),
                rewardMessage = result?.totalRentalReward?.message?.value,
                expectedCredit = result?.totalRentalReward?.earnableRentalRewards.orEmpty().asSequence()
                    .map { rentalReward ->
                        AdditionalCredit(
                            title = rentalReward.title,
                            amount = rentalReward.credit?.value.toWon(),
                            imageUrl = rentalReward.imageUrl,
                            link = null,
                            loggingMessage = null,
                        )
                    }
                    .toList(),
                totalAdditionalCredit = context.getString(
                    R.string.mellevo_payment_info_confirmation_additional_credit_accumulation_unit,
                    result?.totalRentalReward?.nonEarnableRentalRewards?.sumOf { it.credit?.value ?: 0 }.toWon()
                ),
                additionalCredit = result
                    ?.totalRentalReward?.nonEarnableRentalRewards.orEmpty().asSequence()
                    .map { rentalReward ->
                        AdditionalCredit(
                            title = rentalReward.title,
                            amount = rentalReward.credit?.value.toWon(),
                            imageUrl = rentalReward.imageUrl,
                            link = rentalReward.link?.value,
                            loggingMessage = rentalReward.loggingTitle?.value
                        )
                    }
                    .toList(),
                bannerTitle = ad?.texts?.getBannerText(BannerText.Type.HEADER) ?: "",
                bannerImage = ad?.imageUrl,
                bannerDescription = ad?.texts?.getBannerText(BannerText.Type.TEXT) ?: "",
                bannerActionText = ad?.texts?.getBannerText(BannerText.Type.FOOTER) ?: "",
            )
        }
    }
}

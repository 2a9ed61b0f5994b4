/*
 * Holds price text for the reservation detail view, built from integer amounts and RentalPrice
 * entries using Android string resources.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import android.content.Context
import app.format.toWon
import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.RentalPrice
import kr.mellevo.protocol.toTypeString
import mellevo.Mellevo.R

/**
 * 가격정보
 *
 * @property totalPrice 총 결제금액
 * @property detailPriceList 상세금액정보
 */
@JsonClass(generateAdapter = true)
data class PriceDetailExpression(
    val totalPrice: String?,
    val detailPriceList: List<PriceDetail>,
) {

    /**
     * One line of the price breakdown; all three values are already display text, not numbers.
     */
    data class PriceDetail(
        val name: String,
        val price: String,
        val description: String,
    )

    companion object {
        /**
         * Each RentalPrice becomes one PriceDetail in the same order, and both the total and each
         * line price go through toWon and then the _won format string.
         */
        fun create(context: Context, totalPrice: Int?, detailPriceList: List<RentalPrice>): PriceDetailExpression {
            return PriceDetailExpression(
                totalPrice = context.getString(R.string._won, totalPrice.toWon()),
                detailPriceList = detailPriceList.map { rentalPrice ->
                    PriceDetail(
                        name = rentalPrice.type.toTypeString(context),
                        price = context.getString(R.string._won, rentalPrice.price.toWon()),
                        description = rentalPrice.description,
                    )
                },
            )
        }
    }
}

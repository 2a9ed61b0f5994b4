/*
 * Holds a coupon's display fields and its discount tags as a JSON-ready value; the three strings
 * may be null but tags may not.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.server.RentalDiscount

@JsonClass(generateAdapter = true)
data class CouponDetailExpression(
    val couponName: String?,
    val couponAmount: String?,
    val couponTypeIconUrl: String?,
    val tags: List<RentalDiscount.Tag>
)

/*
 * Voucher data with two nullable strings and two required flags, serialized by
 * VoucherDetailExpressionJsonAdapter.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherDetailExpression(
  val voucherBalance: String?,
  val usageVoucherAmount: String?,
  val useForExtraCharge: Boolean,
  val showVoucherApply: Boolean,
)

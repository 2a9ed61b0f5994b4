/*
 * Holds credit amounts, a state message and three display flags; Moshi reads and writes it through
 * a dedicated adapter because generateAdapter is true.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true,
)
data class CreditDetailExpression(
  val usageCreditAmount: String?,
  val useForExtraCharge: Boolean,
  val creditStateMessage: String?,
  val balanceCredit: String?,
  val showCreditApply: Boolean,
  val showCreditCancel: Boolean,
)

/*
 * Formats an optional origin fee as won text and writes the same string into both the recommend
 * item and the origin fee item.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import app.format.toWon
import kr.mellevo.optional.Optional
import mellevo.Mellevo.R

internal class OriginFeeTextBinder2(private val activity: ReturnFeeActivity) :
  (Optional<Int>) -> Unit {
  override fun invoke(it: Optional<Int>) {
    val context = activity.context
    activity.binding.itemReturnRecommend.originFee.text = context.getString(
      R.string._won,
      it.getOrNull().toWon()
    )
    activity.binding.itemReturnOriginFee.originFee.text = context.getString(
      R.string._won,
      it.getOrNull().toWon()
    )
  }
}

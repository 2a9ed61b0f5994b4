/*
 * Formats an optional surcharge as a won string, asking toWon for a plus sign, unlike the origin
 * fee formatter.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import app.format.toWon
import kr.mellevo.optional.Optional
import mellevo.Mellevo.R

internal class SurchargeWonFormatter(private val activity: ReturnFeeActivity) :
  (Optional<Int>) -> String {
  override fun invoke(it: Optional<Int>): String {
    return activity.context.getString(
      R.string._won,
      it.getOrNull().toWon(plusSign = true)
    )
  }
}

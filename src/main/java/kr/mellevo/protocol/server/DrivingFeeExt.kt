/*
 * Turns a DrivingFee into display text. No entries give emptyString(), one entry gives the
 * won_per_km string with its price, and more entries give the lowest and highest entry price.
 */
package kr.mellevo.protocol.server

import android.content.Context
import app.uri.emptyString
import mellevo.Mellevo.R

public fun DrivingFee.getDrivingFeeText(context: Context): String {
  return when (entries.size) {
    0 -> emptyString()
    1 -> {
      val feePerKm = entries.first().price
      context.getString(R.string.won_per_km, feePerKm.toString())
    }
    else -> {
      // With two or more entries, min and max are never null. Prices 100, 300 and 200 give "100"
      // and "300".
      val priceGroup = entries.map { it.price }
      val min = priceGroup.minOrNull().toString()
      val max = priceGroup.maxOrNull().toString()
      context.getString(R.string.new_drive_fee_value, min, max)
    }
  }
}

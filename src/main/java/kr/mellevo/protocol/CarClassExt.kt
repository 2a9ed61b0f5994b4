/*
 * True only when an unavailable car class has a ZONE rental option and its error carries a
 * recommended interval.
 */
package kr.mellevo.protocol

import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.CarRentalOption

fun CarClass.needToAdjustTime(): Boolean {
  return when {
    available -> false
    error?.recommendedInterval != null -> rentalOption == CarRentalOption.ZONE
    else -> false
  }
}

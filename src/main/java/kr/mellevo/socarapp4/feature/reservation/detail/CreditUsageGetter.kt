/*
 * Reads the usage of a Credit, which may be null.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.Credit

val creditUsageGetter: (Credit) -> Int? = { it.usage }

/*
 * Wraps assembled LocationBottomSheetData, such as the output of CombineToLocationBottomSheetData,
 * in a ShowLocationBottomSheet value.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.LocationBottomSheetData
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ShowLocationBottomSheet

val toLocationBottomSheet: (LocationBottomSheetData) -> ShowLocationBottomSheet =
    { ShowLocationBottomSheet(it) }

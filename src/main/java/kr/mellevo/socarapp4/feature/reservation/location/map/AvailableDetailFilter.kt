/*
 * Predicate for filtering parking lot details that passes a detail only when its isAvailable flag
 * is true.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.ParkingLotDetail

object AvailableDetailFilter : (ParkingLotDetail) -> Boolean {
    override fun invoke(it: ParkingLotDetail): Boolean = it.isAvailable
}

/*
 * Predicate that is true only when the Optional holds a parking lot detail.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

internal object ParkingLotDetailPresentChecker : (Optional<LocationMapViewModel.ParkingLotDetail>) -> Boolean {

    override fun invoke(it: Optional<LocationMapViewModel.ParkingLotDetail>): Boolean = it.isDefined
}

/*
 * Forwards each car-list exception signal to the rent map view model's handler. The signal's
 * contents are not read.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel

internal class CarListExceptionHandler(
    private val activity: RentMapActivity,
) : (CarListViewModel.CarListExceptionSignal) -> Unit {
    override fun invoke(
        it: CarListViewModel.CarListExceptionSignal,
    ) = activity.rentMapViewModel.handleCarListException()
}

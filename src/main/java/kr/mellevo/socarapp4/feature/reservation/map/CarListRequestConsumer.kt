package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListRequest

/**
 * Hands the map's current car list request, or none, to the car list sheet's view model, which loads its cars.
 */
class CarListRequestConsumer(private val activity: RentMapActivity) : (Optional<CarListRequest>) -> Unit {
    override fun invoke(it: Optional<CarListRequest>) {
        activity.carListViewModel.requestCarList(it.getOrNull())
    }
}

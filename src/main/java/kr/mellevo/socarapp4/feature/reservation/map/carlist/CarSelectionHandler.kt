/*
 * Runs when a car entry is chosen for a given pin location. It may log the click, then forwards
 * the location, the car class and the entry's interval to onSelectCar on the map view model.
 */
package kr.mellevo.socarapp4.feature.reservation.map.carlist

import kr.mellevo.protocol.server.CarClass
import kr.mellevo.socarapp4.common.model.PinLocationDetail

internal class CarSelectionHandler(
    private val adapter: CarListAdapter,
    private val carClass: CarClass,
    private val entry: CarListViewModel.ItemHolder.Entry,
) : (PinLocationDetail) -> Unit {
    override fun invoke(locationDetail: PinLocationDetail) {
        // Logging needs a zone id, so it is skipped when zoneData or its zone is null; the car is
        // still selected.
        locationDetail.zoneData?.zone?.let { zone ->
            adapter.carListViewModel.logClickCarAtCarList(carClass, zone.id)
        }
        adapter.rentMapViewModel.onSelectCar(
            pinLocationDetail = locationDetail,
            carClass = carClass,
            selectedInterval = entry.interval
        )
    }
}

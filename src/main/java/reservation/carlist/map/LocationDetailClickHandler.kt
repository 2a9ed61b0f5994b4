/*
 * Forwards a location-detail click to the car list view model's onClickLocationDetail, ignoring
 * the Unit payload.
 */
package reservation.carlist.map

import kr.mellevo.socarapp4.feature.reservation.map.carlist.BottomSheetCarList

class LocationDetailClickHandler(private val carList: BottomSheetCarList) : (Unit) -> Unit {
    
    override fun invoke(p1: Unit) {
        carList.carListViewModel.onClickLocationDetail()
    }
}

/*
 * Forwards a banner click to the car list view model's onClickBannerContent, ignoring the Unit
 * payload.
 */
package reservation.carlist.map

import kr.mellevo.socarapp4.feature.reservation.map.carlist.BottomSheetCarList

class BannerClickHandler(private val carList: BottomSheetCarList) : (Unit) -> Unit {
    
    override fun invoke(p1: Unit) {
        carList.carListViewModel.onClickBannerContent()
    }
}
